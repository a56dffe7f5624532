// Stand-in for Xiaomi's ad mediation SDK: the full-screen interstitial loader.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

/**
 * Load ignores the config here and offers answer one new interstitial for the listener.
 */
public class MMAdFullScreenInterstitial extends MMAdLoader {

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }

    public MMAdFullScreenInterstitial(Context context, String tagId) {
        super(context, tagId);
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        answer(new MMFullScreenInterstitialAd(), listener::onFullScreenInterstitialAdLoaded,
                listener::onFullScreenInterstitialAdLoadError);
    }
}
