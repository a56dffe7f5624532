// Stand-in for Umeng's push SDK: register hands out a new device token once UMConfigure.init has
// run, and fails before it.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (UMConfigure.getAppKey() == null) {
            callback.onFailure("-1", "UMConfigure.init has not run");
        } else {
            callback.onSuccess(UUID.randomUUID().toString().replace("-", ""));
        }
    }
}
