// Stand-in for the Unity engine's UnityPlayer: only UnitySendMessage, which logs each message to
// the game under the tag "Unity" instead of handing it to a C# script.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static final String TAG = "Unity";

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + "(" + message + ")");
    }
}
