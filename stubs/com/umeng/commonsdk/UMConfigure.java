// Stand-in for Umeng's common SDK: keeps the app key that init was given, for the push agent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;

    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMConfigure", "preInit " + appKey + " on channel " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        Log.i("UMConfigure", "init " + appKey + " on channel " + channel);
    }

    /** The key that init was given, or null before init. */
    public static String getAppKey() {
        return appKey;
    }
}
