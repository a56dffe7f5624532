// Stand-in for Xiaomi's ad mediation SDK: a loaded interstitial, shown as a full-screen placeholder
// with a "Close" button.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.Placeholder;

/**
 * showAd covers the activity, reports shown, and reports closed only when Close is pressed; it
 * needs setInteractionListener first.
 */
public class MMFullScreenInterstitialAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errcode, String errmsg);
    }

    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd() {
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        Placeholder.cover(activity, 0xFFB71C1C, "Interstitial ad", () -> listener.onAdClosed(this));
        listener.onAdShown(this);
    }
}
