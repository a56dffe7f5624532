// Stand-in for Xiaomi's game-center SDK: Init answers with code 0 when the app info holds an id and
// a key, else -1. No sign-in or payment service is behind it.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;

public class MiCommplatform {

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        boolean complete = appInfo.getAppId() != null && appInfo.getAppKey() != null;
        listener.finishInitProcess(new ArrayList<>(), complete ? 0 : -1);
    }
}
