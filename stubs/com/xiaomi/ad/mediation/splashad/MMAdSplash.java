// Stand-in for Xiaomi's ad mediation SDK: the splash ad, a placeholder with a "Skip" button in the
// config's splash container.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;
import com.xiaomi.ad.mediation.Placeholder;

public class MMAdSplash extends MMAdLoader {

    public interface SplashAdInteractionListener {
        void onAdSkip();

        void onError(MMAdError error);

        void onAdClicked();

        void onAdShow();

        void onAdDismissed();
    }

    public MMAdSplash(Context context, String tagId) {
        super(context, tagId);
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        answer(config, loaded -> {
            config.container.addView(Placeholder.make(context, 0xFF283593, "Splash ad", "Skip", listener::onAdSkip));
            listener.onAdShow();
        }, listener::onError);
    }
}
