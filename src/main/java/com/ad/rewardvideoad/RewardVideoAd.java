/*
 * Loads and shows a reward video, telling Unity when it has loaded and when a rewarded viewing has
 * closed. Init picks the tag id: a null id falls back to AD_TAG_ID and sets isLoadTestAd. The load
 * listener stores the ad in mAd and notifies Unity. It then shows the ad at once when a real id
 * was given; with the default id, showing waits for an outside ShowReward call. Each ShowReward
 * attaches a fresh listener whose own rewarded flag records onAdReward for that viewing only. The
 * needed order is Init, setActivity, then LoadReward.
 */
package com.ad.rewardvideoad;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoAd {

    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private MMAdRewardVideo mAdRewardVideo;
    private MMAdRewardVideo mAdHorRewardVideo;
    private Activity mActivity;
    /**
     * Written only by Init: true when no tag id was passed, and then the automatic show after
     * loading is skipped.
     */
    private boolean isLoadTestAd;


    private static String AD_TAG_ID = "YOUR_REWARD_AD_TAG_ID";

    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {

        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            Log.i("广告_激励", "onRewardVideoAdLoadError"+error.toString());
            // Errors are only stored here; Unity receives no message for a failed load.
            mAdError.setValue(error);
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {

            if (ad != null) {
                Log.i("广告_激励", "setValue");
                // Stored before ShowReward runs, since ShowReward reads the ad back through
                // getAd().getValue().
                mAd.setValue(ad);
                LoadRewardCallUnity();

                // Example: after Init(ctx, null) the ad is stored and Unity is told but nothing is
                // shown; after Init(ctx, "id") the same load also calls ShowReward immediately.
                if (!isLoadTestAd) {
                    ShowReward();

                }

            } else {
                // A null ad is recorded as error -100, with no Unity message and no show.
                mAdError.setValue(new MMAdError(-100));
            }
        }
    };

    public void Init(Context context, String adTagId) {

        // Reset on every Init, so re-initialising with a real id clears an earlier fallback flag.
        isLoadTestAd = false;
        if (adTagId == null) {
            // 未传入广告位ID时使用默认ID
            isLoadTestAd = true;
            mAdRewardVideo = new MMAdRewardVideo(context, AD_TAG_ID);
        } else {
            mAdRewardVideo = new MMAdRewardVideo(context, adTagId);
        }

        mAdRewardVideo.onCreate();
        Log.i("广告_激励",mAdRewardVideo.toString());
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }





    public MutableLiveData<MMRewardVideoAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    public void LoadReward(){
        Log.i("广告_激励", "LoadReward");
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;

        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // userId is the same fixed value on every load.
        adConfig.rewardCount = 2; // 奖励积分总数
        adConfig.rewardName = "金币"; // 奖励积分单位名称
        adConfig.userId = "test1234";
        // mActivity is read here and again in ShowReward, so setActivity must come before
        // LoadReward.
        adConfig.setRewardVideoActivity(mActivity);


        Log.i("广告_激励", "LoadReward——");


        Log.i("广告_激励",mAdRewardVideo.toString());




        mAdRewardVideo.load(adConfig, mRewardVideoAdListener);
    }

    public void ShowReward(){
        Log.i("广告_激励", "ShowReward");

        getAd().getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            // A new listener is created on each ShowReward, so this flag starts false for every
            // showing and cannot carry over a reward from an earlier one.
            private boolean rewarded;

            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                Log.i("广告_激励", "onAdError" +error.toString());
            }


            // 广告被点击
            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                Log.i("广告_激励", "onAdClicked");
            }

            // 观看广告播放完毕
            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                Log.i("广告_激励", "onAdVideoComplete");
            }

            // 关闭广告
            @Override
            public void onAdClosed(MMRewardVideoAd ad) {

                Log.i("广告_激励", "onAdClosed");
                // This is the only point where Unity hears that the video ended, and only once the
                // reward was granted: a skipped video tells Unity nothing.
                if (rewarded) {
                    ShowRewardCallUnity();
                }
            }

            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                Log.i("广告_激励", "onAdShown");
            }

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                // 视频激励回调
                Log.i("广告_激励", "onAdReward");
                // Read later by onAdClosed; a viewing that never reaches this callback leaves it
                // false.
                rewarded = true;


            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {

                Log.i("广告_激励", "onAdVideoSkipped");
            }
        });
        // Called on the current thread; when the ad is shown automatically, that is the load
        // callback's thread.
        getAd().getValue().showAd(mActivity);
        Log.i("广告_激励", "检测当前状态"+mActivity.toString());

    }

    public void LoadRewardCallUnity() {


        // Sent on every successful load, including those that are then shown at once.
        UnityPlayer.UnitySendMessage("sdkkz", "FromAndroidLoadReward", "LoadReward");
    }


    public void ShowRewardCallUnity() {

        // Sent only from onAdClosed after the reward callback fired for that showing.
        UnityPlayer.UnitySendMessage("sdkkz", "FromAndroidShowReward", "ShowReward");
    }




    public void LoadReward1(){
    }


}
