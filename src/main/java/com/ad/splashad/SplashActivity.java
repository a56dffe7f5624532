/*
 * Shows a Xiaomi mediation splash ad for a Unity game and tells Unity when it ends. Init creates
 * the MMAdSplash, and setContainer and setActivity store where the ad is drawn. LoadSplash must
 * come after all three, because it reads those fields into the ad config. A skip, an error or a
 * dismissal each goes to Finish, which messages Unity; showing and clicking only log.
 */
package com.ad.splashad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashActivity {

    /**
     * Slot id handed to MMAdSplash in Init; being static, it is the same slot for every instance.
     */
    private static String AD_TAG_ID = "YOUR_SPLASH_AD_TAG_ID";
    private MMAdSplash mAdSplash;
    private Activity mActivity;

    public ViewGroup mContainer;
    private boolean canJump = false;
    //开屏广告超时时间
    private int timeout = 1000;

    /**
     * Must run before LoadSplash, which calls load on the object created here.
     */
    public void Init(Context context) {
        Log.i("广告_开屏", "Init");
        mAdSplash = new MMAdSplash(context, AD_TAG_ID);
        mAdSplash.onCreate();
    }

    public void setContainer(ViewGroup container) {
        mContainer = container;
        // Because toString is called here, a null container throws at once.
        Log.i("广告_开屏", "Init " + mContainer.toString());
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void LoadSplash() {
        Log.i("广告_开屏", "LoadSplash");
        final MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // The value is read when the config is built, so changing timeout later only affects the
        // next LoadSplash.
        adConfig.splashAdTimeOut = timeout;
        adConfig.setSplashActivity(mActivity);//设置开屏广告所在的activity。

        adConfig.setSplashContainer(mContainer);
        Log.i("广告_开屏", "mAdSplash " + mAdSplash.toString());
        mAdSplash.load(adConfig,new MMAdSplash.SplashAdInteractionListener(){
            @Override
            public void onAdSkip() {
                Log.i("广告_开屏", "onAdSkip");
                Finish();
            }

            @Override
            public void onError(MMAdError error) {
                Log.i("广告_开屏", "onError " + error.toString());
                Finish();
            }

            @Override
            public void onAdClicked() {
                Log.i("广告_开屏", "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.i("广告_开屏", "onAdShow");
            }

            @Override
            public void onAdDismissed() {
                Log.i("广告_开屏", "onAdDismissed");
                Finish();
            }


        });
    }

    private void Finish() {
        // Unity calls FromAndroidShowSplash on the GameObject named sdkkz with the string
        // FinishSplash, so these names must match the Unity side.
        UnityPlayer.UnitySendMessage("sdkkz", "FromAndroidShowSplash", "FinishSplash");

    }


}
