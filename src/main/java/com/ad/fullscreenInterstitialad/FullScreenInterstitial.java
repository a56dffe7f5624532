/*
 * Loads and shows a full-screen interstitial and reports its progress to Unity. Init builds the
 * SDK object with the fixed VER_AD_TAG_ID. setActivity stores the activity used by both the load
 * config and the show call. The shared listener writes the loaded ad or the error into LiveData,
 * then messages Unity's "sdkkz" object on a successful load or on error code "300215"; a later
 * message is sent when a shown ad closes. ShowInterstitial reads the ad back from mAd, so the
 * needed order is Init, setActivity, LoadInterstitialAd, and only after the load message,
 * ShowInterstitial.
 */
package com.ad.fullscreenInterstitialad;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenInterstitial {

    private   MMAdFullScreenInterstitial mVerInterstitialAd;
    /**
     * Holds the most recently loaded ad, which ShowInterstitial shows. MutableLiveData.setValue
     * must be called on the main thread, so these writes rely on the SDK delivering its callbacks
     * there.
     */
    private   MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    private   MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private Activity mActivity;


    /**
     * Static, so every instance loads with this same tag id.
     */
    private static String VER_AD_TAG_ID = "YOUR_INTERSTITIAL_AD_TAG_ID";
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
            Log.i("广告_插屏", "onFullScreenInterstitialAdLoaded");
            // A null ad is recorded as error -100, and Unity is not told in this case.
            if (ad == null) {
                Log.i("广告_插屏", "ad == null");
                mAdError.setValue(new MMAdError(-100));

            } else {
                Log.i("广告_插屏", "setValue(ad)");
                mAd.setValue(ad);
                LoadInterstitialCallUnity();

            }

        }
        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError error) {
            Log.i("广告_插屏", "error +++ " + error.toString());


            Log.i("广告_插屏", String.valueOf(error.externalErrorCode));

            // The error is stored every time, but Unity hears of only one code.
            mAdError.setValue(error);
            // Putting the literal first means a null externalErrorCode simply takes the else
            // branch.
            if ("300215".equals(error.externalErrorCode)){

                Log.i("广告_插屏", "error +++ 300215");
                StopLoadInterstitialCallUnity();
            }else {

                Log.i("广告_插屏", "error +++ error");
            }
        }
    };



    public void Init(Context context) {
        // Must run before LoadInterstitialAd, which uses mVerInterstitialAd.
        mVerInterstitialAd = new MMAdFullScreenInterstitial(context, VER_AD_TAG_ID);
        mVerInterstitialAd.onCreate();


    }

    public   MutableLiveData<MMFullScreenInterstitialAd> getAd() {
        return mAd;
    }

    public   MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    public void setActivity(Activity activity) {
        Log.i("广告_插屏", "setActivity");
        this.mActivity = activity;
    }

    public void LoadInterstitialAd() {
        Log.i("广告_插屏", "LoadInterstitialAd");
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Portrait full-screen request: 1080 wide by 1920 high for both image and view.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;

        adConfig.viewWidth = 1080;

        adConfig.viewHeight = 1920;
        // mActivity is read here, so setActivity has to be called before loading.
        adConfig.setInsertActivity(mActivity);

        mVerInterstitialAd.load(adConfig, mFullScreenInterstitialAdListener);
    }

    public void ShowInterstitial() {
        Log.i("广告_插屏", "ShowInterstitial");
        // getValue returns the last loaded ad, or null if none has loaded yet. Each call attaches
        // a new listener to that ad, replacing the previous one, so the close callback below
        // reaches Unity for this showing.
        getAd().getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {

            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {

                Log.i("广告_插屏", "onAdShown");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {

                Log.i("广告_插屏", "onAdClicked");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

                Log.i("广告_插屏", "onAdVideoComplete");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {

                Log.i("广告_插屏", "onAdClosed");
                // The only Unity notification tied to a shown ad; Unity is not told of render
                // failures or skips.
                ShowInterstitialCallUnity();
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

                Log.i("广告_插屏", "onAdVideoSkipped");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errcode, String errmsg) {
                Log.i("广告_插屏", "onAdRenderFail");
            }
        });
        // Only showAd is posted to the UI thread, while the listener above is set on the calling
        // thread.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {

                getAd().getValue().showAd(mActivity);
            }
        });
    }
    //加载插屏成功
    public void LoadInterstitialCallUnity() {
        // UnitySendMessage calls method FromAndroidLoadInterstitial on the game object "sdkkz" and
        // passes the third argument as its string parameter.
        UnityPlayer.UnitySendMessage("sdkkz", "FromAndroidLoadInterstitial", "LoadInterstitial");
    }

    //通知 Unity 停止加载插屏
    public void StopLoadInterstitialCallUnity() {
        Log.i("广告_插屏", "FromAndroidStopLoadInterstitial");
        // Reached only from the load-error listener when the external code equals "300215".
        UnityPlayer.UnitySendMessage("sdkkz", "FromAndroidStopLoadInterstitial", "StppLoadInterstitial");
    }

        //关闭插屏广告
    public void ShowInterstitialCallUnity() {

        UnityPlayer.UnitySendMessage("sdkkz", "FromAndroidShowInterstitial", "ShowInterstitial");
    }
}
