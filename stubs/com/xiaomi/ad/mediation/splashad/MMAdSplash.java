// Stand-in for Xiaomi's ad mediation SDK: the splash ad, a placeholder with a "Skip" button in the
// config's splash container, dismissed after five seconds unless skipped.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;
import com.xiaomi.ad.mediation.Placeholder;

/**
 * Load shows a Skip panel in the config container once loaded, then removes it and reports
 * dismissed after five seconds if still attached.
 */
public class MMAdSplash extends MMAdLoader {

    private static final long SHOWN_MILLIS = 5000;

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
            FrameLayout panel = Placeholder.make(context, 0xFF283593, "Splash ad", "Skip", listener::onAdSkip);
            config.container.addView(panel);
            listener.onAdShow();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (panel.getParent() != null) {
                    config.container.removeView(panel);
                    listener.onAdDismissed();
                }
            }, SHOWN_MILLIS);
        }, listener::onError);
    }
}
