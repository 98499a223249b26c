/*
 * Receives the app-open load result for one AppOpenAdManager and clears its loading flag in either
 * outcome, so a later loadAd is not blocked. On success it also stores the ad and the current
 * time, which isAdAvailable uses to measure the four-hour age.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.qb;
import com.gallenex.malayalam.islamic.quiz.MainApplication;

import java.util.Date;

import adcore.LoadFailure;
import loading.AdLoadListener;

public final class AppOpenLoadCallback extends AdLoadListener {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        this.manager.loading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.message);
        int i = MainApplication.counter;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The result must be a qb; any other type fails with a ClassCastException before the
        // manager changes.
        qb qbVar = (qb) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = qbVar;
        appOpenAdManager.loading = false;
        appOpenAdManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
        int i = MainApplication.counter;
    }
}
