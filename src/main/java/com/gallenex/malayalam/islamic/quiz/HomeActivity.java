/*
 * Runs the home screen: onCreate reads the sound settings into static flags, wires the menu,
 * starts the button slide, prepares the music in the background and starts a thread that sets up
 * the ads, which per UiStepTask kind 24 fills the native ad lists and loads the ads only for an
 * unpaid user. The music follows the screen: onResume starts it and onPause pauses it, both only
 * once it is prepared. The back key shows one exit dialog, built on first use and reused. The
 * static instance lets other classes reach the live screen; onDestroy clears it and frees the
 * player and native ads.
 */
package com.gallenex.malayalam.islamic.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import adcontent.NativeAdContent;
import adcore.AdLoadRequest;
import adsapi.AdLoaderBuilder;

import app.ads.AdLoadCallback;
import app.ads.AdsInitRunnable;
import app.ads.ExitDialogClickListener;
import app.ads.HomeAdListener;
import app.ads.HomeAnimationListener;
import app.ads.HomeMenuClickListener;
import app.ads.NativeAdAdapter;
import app.ads.NativeAdDialogShowListener;
import app.ads.PrefChangeListener;
import app.ads.PreparedListener;
import app.purchase.AdRequestBuilder;

import interstitial.InterstitialAdLoader;

import state.QuizState;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The launcher: the home menu with its four animated buttons, the background music, the sound
 * settings read at start, and the home ads (interstitial and native) for unpaid users.
 */
public class HomeActivity extends Activity {

    /**
     * Set in onCreate and cleared in onDestroy; loadInterstitialAd does nothing while it is null,
     * and ShowButtonsTask reads it to strip ads from the live screen.
     */
    public static HomeActivity instance;
    /**
     * Static, so it outlives the screen; ShowButtonsTask sets it to null once ads are removed.
     */
    public static InterstitialAdLoader interstitialAd;
    // Set by the "play again" buttons; the quiz is started again when the home screen returns.
    public static boolean quizExited;
    public static boolean exitRequested;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.OnSharedPreferenceChangeListener prefChangeListener;
    /**
     * All four start true and onCreate overwrites them from the preferences, each also defaulting
     * to true when its key is absent.
     */
    public static boolean quizEventSoundsEnabled = true;
    public static boolean timeTickerSoundsEnabled = true;
    public static boolean ambientSoundsEnabled = true;
    public static boolean extraSoundsEnabled = true;
    // Set while the home screen is not in front, so prepared music does not start.
    public static boolean musicSuppressed;

    public String toastMessage;
    public long lastInterstitialTime;
    /**
     * Both stay null until the ad setup creates them, which only happens for an unpaid user, so
     * every reader must allow null.
     */
    public ArrayList nativeAds;
    public ArrayList shownNativeAds;
    public boolean animationTerminated;
    public View settingsButton, profileButton, helpButton, playButton;
    // slideLeft/slideRight bring the buttons back; forwardLeft/forwardRight move them out.
    public Animation slideLeft, slideRight, forwardLeft, forwardRight;
    /**
     * The player may be started or paused only once prepared; onResume and onPause check this flag
     * before touching it.
     */
    public boolean musicPrepared;
    public MediaPlayer musicPlayer;
    /**
     * Built on the first back press and reused on later ones, so its listeners are attached once.
     */
    public Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        exitRequested = false;
        setContentView(R.layout.home_activity);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        prefChangeListener = new PrefChangeListener();
        quizEventSoundsEnabled = sharedPreferences.getBoolean("pref_enable_quiz_event_sounds", true);
        timeTickerSoundsEnabled = sharedPreferences.getBoolean("pref_enable_time_ticker_sounds", true);
        ambientSoundsEnabled = sharedPreferences.getBoolean("pref_enable_ambient_sounds", true);
        extraSoundsEnabled = sharedPreferences.getBoolean("pref_enable_extra_sounds", true);
        // QuizState.parse reads this flag to choose how Malayalam text is written.
        MainActivity.malayalamFix = sharedPreferences.getBoolean("pref_fix_malayalam_issue", true);

        playButton = findViewById(R.id.home_play_textview);
        helpButton = findViewById(R.id.home_rules_textview);
        profileButton = findViewById(R.id.home_social_textview);
        settingsButton = findViewById(R.id.home_settings_textview);
        findViewById(R.id.home_title_textview).setOnClickListener(new HomeMenuClickListener(this, 0));
        helpButton.setOnClickListener(new HomeMenuClickListener(this, 1));
        profileButton.setOnClickListener(new HomeMenuClickListener(this, 2));
        playButton.setOnClickListener(new HomeMenuClickListener(this, 3));

        // The slide distance in pixels, e.g. 12 dp at density 2.0 gives 24 px; dpToPx uses the
        // density that MainApplication stores.
        float shift = QuizState.dpToPx(12);
        // The forward animations move from rest out by the shift and the slides return from there;
        // each Animation object is shared by two buttons.
        forwardLeft = menuSlide(0.0F, -shift);
        forwardRight = menuSlide(0.0F, shift);
        slideRight = menuSlide(-shift, 0.0F);
        slideLeft = menuSlide(shift, 0.0F);
        // Only one animation of each phase gets a listener, because both sides of a phase start
        // together and take the same 1500 ms.
        forwardRight.setAnimationListener(new HomeAnimationListener(this, 0));
        slideLeft.setAnimationListener(new HomeAnimationListener(this, 1));
        animationTerminated = false;
        animateForward();

        musicPlayer = new MediaPlayer();
        musicPlayer.setOnPreparedListener(new PreparedListener(this, 3));
        // try-with-resources closes the asset descriptor once setDataSource has it; prepareAsync
        // returns at once and PreparedListener is called when the player is ready.
        try (AssetFileDescriptor music = getAssets().openFd("sounds/home_music.mp3")) {
            musicPlayer.setDataSource(music.getFileDescriptor(), music.getStartOffset(), music.getLength());
            musicPlayer.prepareAsync();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            Log.e("HomeActivity: ", "Could not play the home music");
            e.printStackTrace();
        }

        // The paid check and ad loading run off the UI thread so onCreate is not held up.
        new Thread(new AdsInitRunnable(this, 1)).start();
    }

    /**
     * fillAfter keeps each button at its end position until the next animation or clearAnimation.
     */
    private static Animation menuSlide(float fromX, float toX) {
        Animation animation = new TranslateAnimation(fromX, toX, 0.0F, 0.0F);
        animation.setDuration(1500L);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Each call flips the flag: from on to off it clears the animations, from off to on it starts
     * the forward move again.
     */
    public void toggleMenuAnimation() {
        animationTerminated = !animationTerminated;
        if (!animationTerminated) {
            animateForward();
        } else {
            clearMenuAnimations();
        }
    }

    public void animateForward() {
        Log.e("HomeActivity: ", "animateForward()");
        // Settings and help move left, profile and play move right.
        settingsButton.startAnimation(forwardLeft);
        profileButton.startAnimation(forwardRight);
        helpButton.startAnimation(forwardLeft);
        playButton.startAnimation(forwardRight);
    }

    // Puts the menu buttons back in their start place.
    public void clearMenuAnimations() {
        settingsButton.clearAnimation();
        profileButton.clearAnimation();
        helpButton.clearAnimation();
        playButton.clearAnimation();
    }

    public void settingsButtonClicked(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void removeAdsButtonClicked(View view) {
        startActivity(new Intent(this, GoogleWalletMain.class));
    }

    public void privacyPolicyButtonClicked(View view) {
        startActivity(new Intent(this, PrivacyPolicy.class));
    }

    public void loadInterstitialAd() {
        Log.e("Ads:", "prepareInterstitial()");
        if (instance == null) {
            return;
        }
        // The interstitial result comes back through AdLoadCallback(1), not from this call.
        AdRequestBuilder builder = new AdRequestBuilder(11);
        InterstitialAdLoader.load(this, "ca-app-pub-0000000000000000/0000000000", new AdLoadRequest(builder), new AdLoadCallback(1));
    }

    public void loadNativeAds() {
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(this, "ca-app-pub-0000000000000000/0000000000");
        // HomeAdListener receives each loaded native ad, and NativeAdAdapter(this, 0) gets the
        // loader's ad events.
        adLoaderBuilder.forNativeAd(new HomeAdListener(this));
        adLoaderBuilder.withAdListener(new NativeAdAdapter(this, 0));
        adLoaderBuilder.build().loadAd(new AdLoadRequest(new AdRequestBuilder(11)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitDialog == null) {
                // The three buttons pass kinds 1 (exit), 0 (stay) and 2 (close) to one listener
                // class; the show listener runs on every show.
                exitDialog = new Dialog(this, R.style.Custom_Dialog);
                exitDialog.setContentView(R.layout.home_exit_dialog);
                exitDialog.setCancelable(true);
                exitDialog.getWindow().findViewById(R.id.homeexit_exit_textview).setOnClickListener(new ExitDialogClickListener(this, exitDialog, 1));
                exitDialog.getWindow().findViewById(R.id.homeexit_stay_textview).setOnClickListener(new ExitDialogClickListener(this, exitDialog, 0));
                exitDialog.getWindow().findViewById(R.id.homeexit_close_textview).setOnClickListener(new ExitDialogClickListener(this, exitDialog, 2));
                exitDialog.setOnShowListener(new NativeAdDialogShowListener(this, exitDialog));
            }
            exitDialog.show();
            // Returning true consumes the back key, so the screen is not finished by the default
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        musicSuppressed = false;
        // After a play again, the screen runs HomeAdListener.scrollDown and leaves the music
        // alone.
        if (quizExited) {
            quizExited = false;
            new HomeAdListener(this).scrollDown();
        } else if (musicPrepared && ambientSoundsEnabled && !musicPlayer.isPlaying()) {
            musicPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        musicSuppressed = true;
        if (musicPrepared && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first, so a late loadInterstitialAd call after this does nothing.
        instance = null;
        musicPlayer.release();
        musicPlayer = null;
        destroyNativeAds();
        super.onDestroy();
    }

    // Destroys the loaded native ads and empties both lists, so no exit dialog shows them again.
    public void destroyNativeAds() {
        // Lists that were never created (no ads loaded) are skipped; each list is emptied after
        // its ads are destroyed.
        for (ArrayList ads : new ArrayList[]{nativeAds, shownNativeAds}) {
            if (ads != null) {
                for (Object ad : ads) ((NativeAdContent) ad).destroy();
                ads.clear();
            }
        }
    }
}
