// Stand-in for Xiaomi's ad mediation SDK: a loaded banner, shown as a placeholder in its container.
package com.xiaomi.ad.mediation.bannermimo;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.Placeholder;

public class MMBannerAd {

    public interface AdBannerActionListener {
        void onAdDismissed();

        void onAdClicked();

        void onAdShow();

        void onAdRenderFail(int errorCode, String message);
    }

    private final MMAdConfig config;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        config.container.addView(Placeholder.make(config.container.getContext(), 0xFF00695C, "Banner ad", null, null));
        listener.onAdShow();
    }
}
