/*
 * Robolectric tests of the home screen: each builds HomeActivity through its full start-up, then
 * clicks its views, sends Back or lets time pass, and checks the screens it starts, its dialogs,
 * animations, music and ads. setUp prepares an online simulated device through Host and resets
 * static fields of HomeActivity, MainActivity and GoogleWalletMain, so values an earlier test left
 * there do not change the next one. await and frames move the main looper's clock forward so that
 * work posted from other threads and view animations can progress, and started reads the launches
 * one at a time. Two more tests cover the privacy page opened from the menu and the open count the
 * application keeps in shared preferences.
 */
package com.gallenex.malayalam.islamic.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The home menu, its screens and dialogs, the privacy page, app opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Held as MainApplication so the open-count test can run onCreate again and read its app-open
     * ad manager.
     */
    private MainApplication app;

    @Before
    public void setUp() {
        app = (MainApplication) Host.setUp(true);
        HomeActivity.instance = null;
        HomeActivity.interstitialAd = null;
        HomeActivity.quizExited = false;
        HomeActivity.musicSuppressed = false;
        HomeActivity.ambientSoundsEnabled = true;
        MainActivity.instance = null;
        GoogleWalletMain.licenseChecked = false;
        GoogleWalletMain.licensed = false;
    }

    // Work from the app's threads reaches the screen with the next frames.
    static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 10 ms of real time so background threads can run, then runs what they
        // posted to the main looper while moving its clock 20 ms; after 300 rounds, at least 3 s
        // of wall time and 6 s of looper time, it stops waiting.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checked once more so that a condition that never turned true fails the test here.
        assertTrue(done.getAsBoolean());
    }

    // View animations advance only when the window draws: a frame every 0.1 s, as a device would.
    static void frames(Activity activity, long ms) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap is only a target for drawing; its pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // The span is covered in whole 100 ms frames, rounded up: 1600 gives 16 frames, 150 gives
        // 2.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Sets the window's drawing time to the clock just advanced, so the draw that follows
            // steps running view animations to that time.
            ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            decor.draw(canvas);
        }
    }

    static String started(Activity activity) {
        // getNextStartedActivity takes the oldest launch off Robolectric's queue, so successive
        // calls see successive launches; with none left it returns null and getComponent throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShowsAnimatedMenuWithMusicAndAds() throws Exception {
        // setup() runs create, start and resume and makes the window visible, so the menu's
        // animations and loads begin.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int id : new int[] {R.id.home_play_textview, R.id.home_rules_textview, R.id.home_social_textview,
                R.id.home_settings_textview, R.id.home_remove_ads_textview, R.id.home_privacy_policy_textview}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        assertSame(home.forwardLeft, home.settingsButton.getAnimation());
        assertSame(home.forwardRight, home.playButton.getAnimation());
        // One click on the title stops the menu animations; a second click starts them again.
        home.findViewById(R.id.home_title_textview).performClick();
        assertNull(home.settingsButton.getAnimation());
        home.findViewById(R.id.home_title_textview).performClick();
        assertSame(home.forwardLeft, home.helpButton.getAnimation());
        // musicPrepared is set asynchronously, so it is polled; Host's media info lets the player
        // prepare without delay.
        await(() -> home.musicPrepared);
        assertTrue(home.musicPlayer.isPlaying());
        await(() -> HomeActivity.interstitialAd != null && home.nativeAds != null && home.nativeAds.size() == 1);
        // The forward slides end and the backward ones start, and those end in the forward ones again.
        frames(home, 1600);
        assertSame(home.slideRight, home.settingsButton.getAnimation());
        assertSame(home.slideLeft, home.playButton.getAnimation());
        frames(home, 1600);
        assertSame(home.forwardLeft, home.settingsButton.getAnimation());
    }

    @Test
    public void rulesDialogShowsRulesText() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.helpButton.performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        TextView text = rules.findViewById(R.id.quizrules_rules_textview);
        // The rules text arrives after the dialog shows, so it is polled for rather than read at
        // once.
        await(() -> home.getString(R.string.quiz_rules_string).equals(text.getText().toString()));
        rules.findViewById(R.id.quizrules_ok_textview).performClick();
        assertFalse(rules.isShowing());
    }

    @Test
    public void menuReachesEveryScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each click launches one screen, and started consumes that launch before the next click.
        home.playButton.performClick();
        assertEquals(MainActivity.class.getName(), started(home));
        home.profileButton.performClick();
        assertEquals(SocialActivity.class.getName(), started(home));
        home.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), started(home));
        home.findViewById(R.id.home_remove_ads_textview).performClick();
        assertEquals(GoogleWalletMain.class.getName(), started(home));
        home.findViewById(R.id.home_privacy_policy_textview).performClick();
        assertEquals(PrivacyPolicy.class.getName(), started(home));
    }

    @Test
    public void backOpensExitDialogWithStayAndExit() throws Exception {
        // The native ad and the interstitial on "stay" are AdsTest's.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = home.exitDialog;
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.homeexit_stay_textview).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second Back shows the same dialog object again rather than a new one.
        assertSame(exit, home.exitDialog);
        exit.findViewById(R.id.homeexit_exit_textview).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
        // Exit both finishes the activity and sets the static exit flag.
        assertTrue(HomeActivity.exitRequested);
    }

    @Test
    public void privacyPageLoadsFromAssets() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_privacy_policy_textview).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The captured intent starts the page, as the menu click would.
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();
        WebView web = page.findViewById(R.id.wb_privacy_policy);
        // Robolectric's WebView shadow records the URL instead of loading it.
        assertEquals("file:///android_asset/other/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        // The page exists in the packaged assets and is not empty.
        assertTrue(app.getAssets().open("other/privacy_policy.html").available() > 0);
    }

    @Test
    public void opensAreCountedAndSwitchAppOpenAdsOnFromSecondOpen() throws Exception {
        // First open: counted, no app-open ad.
        await(() -> app.getSharedPreferences("sp_app_open_ads", 0).getInt("current_count", 0) == 1);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Going to the background and back on the first open must not bring an app-open ad.
        home.pause().stop().restart().resume();
        // Lets anything posted during the return run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertNull(app.appOpenAdManager.appOpenAd);
        home.pause().stop();
        // Next start of the app: counted, app-open ads switched on.
        app.unregisterActivityLifecycleCallbacks(app);
        app.onCreate();
        // The second start must both raise the count to 2 and set the flag that switches app-open
        // ads on.
        await(() -> app.getSharedPreferences("sp_app_open_ads", 0).getInt("current_count", 0) == 2
                && app.getSharedPreferences("sp_app_open_ads", 0).getBoolean("show_app_open_ads", false));
    }
}
