package com.gallenex.malayalam.islamic.quiz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenCountTask;
import app.purchase.AdRequestBuilder;

import state.QuizState;

/**
 * Counts the app opens and, from the second open on, shows an app-open ad whenever the app comes
 * to the front (AppOpenAdManager skips it for a licensed user).
 */
public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static int counter;
    public AppOpenAdManager appOpenAdManager;
    // Activities started and not yet stopped; the app is in front while this is above 0.
    public int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any screen starts, so QuizState.dpToPx uses this density instead of the
        // system one.
        QuizState.densityFactor = getResources().getDisplayMetrics().density;
        appOpenAdManager = new AppOpenAdManager(this);
        registerActivityLifecycleCallbacks(this);
        // Kind 0 runs only when an earlier open was already counted; kind 1 runs on every process
        // start.
        if (getSharedPreferences("sp_app_open_ads", MODE_PRIVATE).getInt("current_count", 0) > 0) {
            new Thread(new AppOpenCountTask(this, 0)).start();
        }
        new Thread(new AppOpenCountTask(this, 1)).start();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: the ad is tried only when the count goes from 0 to 1, that is when the
        // app comes to the front, not when one screen starts another; the preference defaults to
        // off.
        if (startedActivities++ == 0
                && getSharedPreferences("sp_app_open_ads", MODE_PRIVATE).getBoolean("show_app_open_ads", false)) {
            // The listener has nothing to do once the ad is closed.
            appOpenAdManager.showAdIfAvailable(activity, new AdRequestBuilder(10));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // One stop per start; when one screen opens another, the new one starts before the old one
        // stops, so the count stays above 0.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
