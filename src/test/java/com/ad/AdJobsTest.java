/*
 * Drives the four ad classes through the stub ad SDK under Robolectric and checks what the game is
 * told. Each test gives an ad object the activity (and, for splash and banner, the container),
 * loads, idles the main looper so the stub's posted answer arrives, then clicks Skip or Close as
 * the player would. Messages to the game are read back from the stub UnityPlayer's log lines.
 * Failed loads are forced beforehand with MMAdLoader.answerNextLoad.
 */
package com.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ad.banner.BannerVideoAd;
import com.ad.fullscreenInterstitialad.FullScreenInterstitial;
import com.ad.rewardvideoad.RewardVideoAd;
import com.ad.splashad.SplashActivity;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /** What the game was told through UnitySendMessage since the last call. */
    private static List<String> told() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            messages.add(item.msg);
        }
        // Clearing the whole log makes the next call return only the messages sent after this one.
        ShadowLog.reset();
        return messages;
    }

    private static void idle() {
        // Runs the tasks that are due now without moving the clock, so the loaders' posted answers
        // arrive but the splash's five-second dismissal does not.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views on screen that show the word. */
    private ArrayList<View> find(String word) {
        ArrayList<View> found = new ArrayList<>();
        // Matches any view whose text contains the word, ignoring case, anywhere in the window,
        // including panels added with addContentView.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private void press(String word) {
        ArrayList<View> found = find(word);
        // Only one match is allowed, so a leftover button from an earlier ad fails the test
        // instead of taking the click.
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    @Test
    public void splashShowsInTheContainerAndFinishesOnSkipDismissalOrError() {
        SplashActivity splash = new SplashActivity();
        splash.Init(activity);
        splash.setContainer(container);
        splash.setActivity(activity);
        splash.LoadSplash();
        idle();
        // After idle the splash panel is in the container, and showing it tells the game nothing.
        assertEquals(1, container.getChildCount());
        assertEquals(List.of(), told());

        press("Skip");
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("sdkkz.FromAndroidShowSplash(FinishSplash)"), told());

        splash.LoadSplash();
        idle();
        // Passing five seconds fires the dismissal tasks of both loads. The first finds its panel
        // already detached by Skip and does nothing. The second removes its panel and calls
        // onAdDismissed, so FinishSplash is told once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("sdkkz.FromAndroidShowSplash(FinishSplash)"), told());

        // This load answers with the error instead, so only onError can give the expected
        // FinishSplash.
        MMAdLoader.answerNextLoad(MMAdSplash.class, new MMAdError(-300));
        splash.LoadSplash();
        idle();
        assertEquals(List.of("sdkkz.FromAndroidShowSplash(FinishSplash)"), told());
    }

    @Test
    public void bannerShowsAsSoonAsItLoads() {
        BannerVideoAd banner = new BannerVideoAd();
        banner.Init(activity, "banner-tag");
        banner.setContainer(container);
        banner.setActivity(activity);
        banner.LoadAd();
        idle();
        // There is no show call: the banner must be in the container as soon as the load's answer
        // runs.
        assertEquals(1, container.getChildCount());
        assertEquals(1, find("Banner ad").size());
    }

    @Test
    public void interstitialLoadsThenShowsUntilClosed() {
        FullScreenInterstitial interstitial = new FullScreenInterstitial();
        interstitial.Init(activity);
        interstitial.setActivity(activity);
        interstitial.LoadInterstitialAd();
        idle();
        assertNotNull(interstitial.getAd().getValue());
        assertEquals(List.of("sdkkz.FromAndroidLoadInterstitial(LoadInterstitial)"), told());

        interstitial.ShowInterstitial();
        idle();
        press("Close");
        // Close removes the covering panel before onAdClosed, and the only message after showing
        // and closing must be ShowInterstitial.
        assertEquals(List.of(), find("Interstitial ad"));
        assertEquals(List.of("sdkkz.FromAndroidShowInterstitial(ShowInterstitial)"), told());
    }

    private FullScreenInterstitial interstitialAnswering(MMAdError error) {
        // Answers are keyed by the exact loader class and taken when load is called, so this must
        // come before LoadInterstitialAd.
        MMAdLoader.answerNextLoad(MMAdFullScreenInterstitial.class, error);
        FullScreenInterstitial interstitial = new FullScreenInterstitial();
        interstitial.Init(activity);
        interstitial.setActivity(activity);
        interstitial.LoadInterstitialAd();
        idle();
        assertNull(interstitial.getAd().getValue());
        return interstitial;
    }

    @Test
    public void interstitialLoadFailures() {
        // The first two errors share code -300, and only the one with external code "300215" may
        // send a message. assertSame requires the error object itself to be kept.
        MMAdError noFill = new MMAdError(-300, "300215");
        assertSame(noFill, interstitialAnswering(noFill).getAdError().getValue());
        assertEquals(List.of("sdkkz.FromAndroidStopLoadInterstitial(StppLoadInterstitial)"), told());

        MMAdError other = new MMAdError(-300);
        assertSame(other, interstitialAnswering(other).getAdError().getValue());
        assertEquals(List.of(), told());

        // A null answer goes to the loaded callback with a null ad, so the class must make its own
        // error, with code -100.
        assertEquals(-100, interstitialAnswering(null).getAdError().getValue().errorCode);
        assertEquals(List.of(), told());
    }

    @Test
    public void rewardWithATagIdShowsAtOnceAndOnlyAWatchedVideoRewards() {
        RewardVideoAd reward = new RewardVideoAd();
        reward.Init(activity, "reward-tag");
        reward.setActivity(activity);
        reward.LoadReward();
        idle();
        assertNotNull(reward.getAd().getValue());
        String loaded = "sdkkz.FromAndroidLoadReward(LoadReward)";
        assertEquals(List.of(loaded), told());

        // There is no ShowReward call: with a tag id the video must be on screen after the load,
        // and Close grants the reward before closing.
        press("Close");
        assertEquals(List.of("sdkkz.FromAndroidShowReward(ShowReward)"), told());

        reward.LoadReward();
        idle();
        // Skip calls onAdVideoSkipped and onAdClosed but never onAdReward, so only the second
        // load's message may reach the game.
        press("Skip");
        assertEquals(List.of(loaded), told());
    }

    @Test
    public void rewardWithTheDefaultIdWaitsForShowReward() {
        RewardVideoAd reward = new RewardVideoAd();
        reward.Init(activity, null);
        reward.setActivity(activity);
        reward.LoadReward();
        idle();
        assertEquals(List.of("sdkkz.FromAndroidLoadReward(LoadReward)"), told());
        assertEquals(List.of(), find("Close"));

        reward.ShowReward();
        // There is no idle before press, so the panel must be showing by the time ShowReward
        // returns.
        press("Close");
        assertEquals(List.of("sdkkz.FromAndroidShowReward(ShowReward)"), told());
    }

    @Test
    public void rewardLoadFailures() {
        RewardVideoAd reward = new RewardVideoAd();
        reward.Init(activity, "reward-tag");
        reward.setActivity(activity);
        MMAdError error = new MMAdError(-300);
        MMAdLoader.answerNextLoad(MMAdRewardVideo.class, error);
        reward.LoadReward();
        idle();
        assertSame(error, reward.getAdError().getValue());
        assertEquals(List.of(), told());

        MMAdLoader.answerNextLoad(MMAdRewardVideo.class, null);
        reward.LoadReward();
        idle();
        assertNull(reward.getAd().getValue());
        assertEquals(-100, reward.getAdError().getValue().errorCode);
        assertEquals(List.of(), told());
    }
}
