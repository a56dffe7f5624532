/*
 * Plays one pass through all four ads as the game and the player would, all on one activity. The
 * splash and the banner each get their own FrameLayout inside a LinearLayout, while the
 * interstitial and the rewarded video cover the screen. Nothing is asserted: the run prints the
 * messages the stub UnityPlayer logged and how many views the banner container holds.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ad.banner.BannerVideoAd;
import com.ad.fullscreenInterstitialad.FullScreenInterstitial;
import com.ad.rewardvideoad.RewardVideoAd;
import com.ad.splashad.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

/**
 * The start: Robolectric is the Android host and starts MMApplication; this class plays the game's
 * C# script, which calls the four ad classes, and the player, who presses Skip and Close. It is not
 * part of the test run: README.md gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScriptExample {

    private Activity activity;

    @Test
    public void play() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        FrameLayout splashContainer = new FrameLayout(activity);
        FrameLayout bannerContainer = new FrameLayout(activity);
        screen.addView(splashContainer);
        screen.addView(bannerContainer);
        activity.setContentView(screen);

        SplashActivity splash = new SplashActivity();
        splash.Init(activity);
        splash.setContainer(splashContainer);
        splash.setActivity(activity);
        splash.LoadSplash();
        // press idles first, so the splash's posted answer arrives before Skip is looked for. The
        // splash's five-second dismissal never fires, because the clock is never moved.
        press("Skip");

        BannerVideoAd banner = new BannerVideoAd();
        banner.Init(activity, "BANNER_AD_TAG_ID");
        banner.setContainer(bannerContainer);
        banner.setActivity(activity);
        banner.LoadAd();
        // The banner needs no player action, only the idle that runs its load's answer.
        shadowOf(Looper.getMainLooper()).idle();

        FullScreenInterstitial interstitial = new FullScreenInterstitial();
        interstitial.Init(activity);
        interstitial.setActivity(activity);
        interstitial.LoadInterstitialAd();
        shadowOf(Looper.getMainLooper()).idle();
        interstitial.ShowInterstitial();
        press("Close");

        RewardVideoAd reward = new RewardVideoAd();
        reward.Init(activity, "REWARD_AD_TAG_ID");
        reward.setActivity(activity);
        reward.LoadReward();
        // With a tag id the video is expected on screen straight after its load, so no ShowReward
        // call comes before Close, and Close grants the reward.
        press("Close");

        System.out.println("The game was told:");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("  " + item.msg);
        }
        System.out.println("The banner container holds " + bannerContainer.getChildCount() + " banner.");
    }

    /** The player presses the button once the ad is on screen. */
    private void press(String word) {
        // Idling here lets every earlier load or show finish before the search. If no view shows
        // the word, get(0) throws and the run stops; if several do, the first one found is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
