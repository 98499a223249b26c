/*
 * Robolectric tests of every ad the app shows: the home exit dialog's native ad and its
 * interstitial at most once a minute, the quiz banner and game-over native ad, the social screen's
 * banner and native ad with the leaderboards dialog, the app-open ad when the app returns to the
 * front, and no ads for a licensed user. setUp clears the static state the screens share, because
 * it outlives each test's activities. Ads load on the app's own threads, so the tests drive the
 * main looper with idle and wait with until.
 */
package com.gallenex.malayalam.islamic.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adcontent.NativeAdContent;
import app.ads.AppOpenAdManager;
import interstitial.InterstitialAdLoader;
import signin.SignInAccounts;

/** Every ad over the test-ad stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;
    private String removeAdsToast;

    @Before
    public void setUp() {
        app = Host.setUp(true);
        removeAdsToast = app.getString(R.string.remove_ads_toast_suggestion);
        // These statics persist across tests in one process; without the reset a screen or ad left
        // by an earlier test would leak into the next.
        HomeActivity.instance = null;
        HomeActivity.interstitialAd = null;
        HomeActivity.quizExited = false;
        MainActivity.instance = null;
        MainActivity.interstitialAd = null;
        MainActivity.soundsMuted = false;
        SocialActivity.currentInstance = null;
        SocialActivity.isRunning = false;
        GoogleWalletMain.interstitialAd = null;
        GoogleWalletMain.licensed = false;
        GoogleWalletMain.licenseChecked = false;
    }

    // Frames come with the clock (Host), and a pending frame holds back posted work.
    private static void idle() {
        // Moves the main looper clock 50 ms and runs whatever became due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    // Ad set-up that runs on the app's own background threads.
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 50 ms looper time plus 10 ms real sleep, about 3 s real and 15 s
        // looper time; the final assert fails the test if the condition never holds.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Dialog back(Activity activity) {
        // Calls onKeyDown directly, then idles so the dialog is shown and its show listener has
        // filled the native ad.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String headline(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString();
    }

    /** Home exit dialog native ad; interstitial on "stay" at most once a minute; ads destroyed with the screen. */
    @Test
    public void homeNativeAdAndInterstitialOncePerMinute() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Wait for both the interstitial and at least one native ad, since they load on separate
        // threads.
        until(() -> HomeActivity.interstitialAd != null && home.nativeAds != null && !home.nativeAds.isEmpty());

        Dialog dialog = back(home);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.nativeAdView).getVisibility());
        assertEquals("Test Ad", headline(dialog));

        InterstitialAdLoader first = HomeActivity.interstitialAd;
        // Stay shows the interstitial with the remove-ads toast and loads a fresh one, so the
        // static holds a different object afterwards.
        dialog.findViewById(R.id.homeexit_stay_textview).performClick();
        idle();
        assertEquals(removeAdsToast, ShadowToast.getTextOfLatestToast());
        assertNotNull(HomeActivity.interstitialAd);
        assertNotSame(first, HomeActivity.interstitialAd);

        // Within a minute: no interstitial, no toast.
        int toasts = ShadowToast.shownToastCount();
        InterstitialAdLoader second = HomeActivity.interstitialAd;
        back(home).findViewById(R.id.homeexit_stay_textview).performClick();
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertSame(second, HomeActivity.interstitialAd);

        // A minute later (the app reads the wall clock): shown again.
        home.lastInterstitialTime -= 60000;
        back(home).findViewById(R.id.homeexit_stay_textview).performClick();
        idle();
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertNotSame(second, HomeActivity.interstitialAd);

        NativeAdContent ad = (NativeAdContent) home.nativeAds.get(0);
        // Destroying the screen runs destroyNativeAds, which must mark the kept ad destroyed.
        controller.pause().stop().destroy();
        assertTrue(ad.destroyed);
    }

    /** Quiz banner, native ad in the game-over dialog, destroyed with the screen (exit dialog and main menu: MainActivityTest). */
    @Test
    public void quizBannerNativeAdsAndInterstitial() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // One idle lets the banner request and the interstitial load go out.
        idle();
        assertEquals(View.VISIBLE, main.adView.getVisibility());
        assertNotNull(main.adView.request);
        assertNotNull(MainActivity.interstitialAd);

        // Lives used up: the game-over dialog follows after its delay.
        main.showGameOverDialog();
        // 5000 ms covers the game-over delay before the dialog is built; the extra idle lets it
        // show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        idle();
        Dialog gameOver = ShadowDialog.getLatestDialog();
        assertEquals("Test Ad", headline(gameOver));

        // Its native ads are destroyed when the quiz screen goes away.
        NativeAdContent ad = (NativeAdContent) main.nativeAds.get(0);
        controller.pause().stop().destroy();
        assertTrue(ad.destroyed);
    }

    /** Social screen banner and native ad; leaderboards dialog banner; ads destroyed with the screen. */
    @Test
    public void socialBannerAndNativeAd() throws Exception {
        SignInAccounts.remember(app);
        ActivityController<SocialActivity> controller = Robolectric.buildActivity(SocialActivity.class).setup();
        SocialActivity social = controller.get();
        // The native ad loads off the UI thread; its arrival also reveals the screen's UI.
        until(() -> social.nativeAds != null && !social.nativeAds.isEmpty());
        assertEquals(View.VISIBLE, social.findViewById(R.id.ll_all_uis).getVisibility());
        assertEquals(View.GONE, social.findViewById(R.id.pb_wait_for_ads).getVisibility());
        assertEquals(View.VISIBLE, social.findViewById(R.id.nativeAdView).getVisibility());
        assertEquals("Test Ad", ((TextView) social.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, social.adView.getVisibility());
        assertNotNull(social.adView.request);

        // The leaderboards dialog shows its buttons once its banner has loaded.
        social.findViewById(R.id.social_activity_leader_boards_textview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Before idling the buttons are still hidden; one idle lets the banner load, and its
        // listener swaps them for the progress bar.
        assertEquals(View.GONE, dialog.findViewById(R.id.leader_boards_dialog_ll_buttons).getVisibility());
        idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.leader_boards_dialog_ll_buttons).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.leader_boards_dialog_pb).getVisibility());

        NativeAdContent ad = social.nativeAds.get(0);
        controller.pause().stop().destroy();
        assertTrue(ad.destroyed);
    }

    /** App-open ad shown when the app comes to the front; an ad four hours old is not shown but replaced. */
    @Test
    public void appOpenAdOnComingToFront() throws Exception {
        // onActivityStarted reads this flag before showing an app-open ad.
        app.getSharedPreferences("sp_app_open_ads", 0).edit().putBoolean("show_app_open_ads", true).commit();
        AppOpenAdManager manager = ((MainApplication) app).appOpenAdManager;
        ActivityController<PrivacyPolicy> controller = Robolectric.buildActivity(PrivacyPolicy.class).setup();
        idle();
        Object first = manager.appOpenAd;
        assertNotNull(first);
        // The first start finds no ad loaded yet, so nothing is shown, though an ad is loaded.
        assertEquals(0, ShadowToast.shownToastCount());

        // Stop takes the started count to 0 and restart back to 1, which counts as coming to the
        // front, so the loaded ad is shown (two toasts) and another is loaded.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(removeAdsToast, ShadowToast.getTextOfLatestToast());
        assertFalse(manager.showing);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);

        Object stale = manager.appOpenAd;
        // 14400000 ms is four hours; an ad that old is not shown, so the toast count stays 2, but
        // is replaced.
        manager.loadTime = new Date().getTime() - 14400000L;
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNotNull(manager.appOpenAd);
        assertNotSame(stale, manager.appOpenAd);
    }

    /** A licensed user sees no ad on any screen. */
    @Test
    public void licensedNoAds() throws Exception {
        // The licence flag is written before any screen starts, so every screen sees it from
        // onCreate on.
        app.getSharedPreferences("ns.licensed.pref", 0).edit().putBoolean("ns.licensed.key", true).commit();
        app.getSharedPreferences("sp_app_open_ads", 0).edit().putBoolean("show_app_open_ads", true).commit();

        SocialActivity social = Robolectric.buildActivity(SocialActivity.class).setup().get();
        until(() -> social.findViewById(R.id.ll_all_uis).getVisibility() == View.VISIBLE);
        // Nulls show the ad setup never ran, not merely that it was hidden.
        assertNull(social.nativeAds);
        assertNull(social.adView);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        assertNull(main.adView);
        assertNull(main.nativeAds);
        assertNull(MainActivity.interstitialAd);
        assertNull(HomeActivity.interstitialAd);
        assertNull(home.nativeAds);
        // Both exit dialogs still contain the native ad view, but it stays hidden.
        assertEquals(View.GONE, back(main).findViewById(R.id.nativeAdView).getVisibility());
        Dialog exit = back(home);
        assertEquals(View.GONE, exit.findViewById(R.id.nativeAdView).getVisibility());
        exit.findViewById(R.id.homeexit_stay_textview).performClick();
        idle();
        // Stay shows no interstitial and so no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        AppOpenAdManager manager = ((MainApplication) app).appOpenAdManager;
        // The app-open manager neither holds an ad nor is loading one.
        assertNull(manager.appOpenAd);
        assertFalse(manager.loading);
    }
}
