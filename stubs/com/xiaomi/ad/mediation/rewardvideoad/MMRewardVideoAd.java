// Stand-in for Xiaomi's ad mediation SDK: a loaded rewarded video, shown as a full-screen
// placeholder with a "Close" button that grants the reward, then closes, and a "Skip" button that
// skips the video, then closes.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.Placeholder;

public class MMRewardVideoAd {

    public interface RewardVideoAdInteractionListener {
        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdShown(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }

    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd() {
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        FrameLayout panel = Placeholder.make(activity, 0xFF6A1B9A, "Rewarded video", "Close", () -> {
            listener.onAdReward(this, new MMAdReward());
            listener.onAdClosed(this);
        });
        Placeholder.addButton(panel, "Skip", Gravity.TOP | Gravity.START, () -> {
            listener.onAdVideoSkipped(this);
            listener.onAdClosed(this);
        });
        activity.addContentView(panel, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShown(this);
    }
}
