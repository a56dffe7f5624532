// Stand-in for Xiaomi's ad mediation SDK: the banner loader, which answers a list of one banner.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

/**
 * Load offers one banner; a null one reaches the listener as null, not a list.
 */
public class MMAdBanner extends MMAdLoader {

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }

    public MMAdBanner(Context context, String tagId) {
        super(context, tagId);
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        answer(new MMBannerAd(config),
                ad -> listener.onBannerAdLoaded(ad == null ? null : Collections.singletonList(ad)),
                listener::onBannerAdLoadError);
    }
}
