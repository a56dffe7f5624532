/*
 * Shows one banner ad from the mediation SDK inside a host view. Init creates and starts the
 * MMAdBanner. setContainer and setActivity store the view and the activity, and LoadAd copies both
 * into the ad config at the moment it runs. The load callback keeps the first returned ad and
 * shows it at once. So the order is Init, then setContainer and setActivity, then LoadAd; load
 * errors and display events are received but not acted on.
 */
package com.ad.banner;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class BannerVideoAd {


    private MMAdBanner mAdBanner;
    private MMBannerAd mBannerAd;
    private ViewGroup mContainer;
    private Activity mActivity;

    /**
     * Must run before LoadAd, because mAdBanner is assigned only here.
     */
    public void Init(Context context, String adTagId) {
        mAdBanner = new MMAdBanner(context, adTagId);
        mAdBanner.onCreate();
    }


    public void setContainer(ViewGroup container) {

        this.mContainer = container;
        // The log line calls toString on the container, so a null argument throws here.
        Log.i("广告_横幅", "Init setContainer" + mContainer.toString());
    }


    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void LoadAd(){
        Log.i("广告_横幅", "LoadAd");
        // A new config is built on each call, so later setContainer or setActivity calls do not
        // affect a load already requested.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;

        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(mActivity);

        Log.i("广告_横幅", "LoadAd "+adConfig.toString());

        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ad) {
                // Only the first ad of the list is used; a null or empty list leaves mBannerAd as
                // it was and shows nothing.
                if (ad != null && ad.size() > 0) {
                    mBannerAd = ad.get(0);
                    Log.i("广告_横幅", mBannerAd.toString());
                    ShowAd();
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {

            }
        });



    }

    /**
     * Relies on mBannerAd having been set by a successful load; it is called from the load
     * callback right after that assignment.
     */
    public void ShowAd(){
        Log.i("广告_横幅", "ShowAd  " +mBannerAd.toString());
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdRenderFail(int errorCode, String message) {

            }
        });
    }




}
