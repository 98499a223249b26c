/*
 * Keeps at most one app-open ad for the application, plus the flags that stop loads and shows from
 * overlapping. loadAd sends a request unless one is pending or a fresh ad is held;
 * AppOpenLoadCallback then stores the ad with its load time and clears loading. showAdIfAvailable
 * hands the ad an AppOpenShowCallback and presents it. That callback clears the ad and showing
 * before loading the next one. loadAd checks that it runs on the main UI thread before it loads.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.wl;
import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.MainApplication;

import java.util.Date;

import adcore.AdLoadRequest;
import checks.ThreadChecks;
import app.adclient.FlagRegistry;
import client.AdLoaderFactory;
import client.AdRequestData;
import client.AdSizeData;
import client.ClientRegistry;
import client.RemoteAdManager;
import client.ServiceFactory;
import common.AdLog;
import support.AdLoadRunnable;
import app.purchase.AdRequestBuilder;
import wrap.WrappedObject;

public final class AppOpenAdManager {
    public final MainApplication application;
    /**
     * Null until a load succeeds, and null again after a show ends or fails.
     */
    public qb appOpenAd;
    /**
     * True from the start of loadAd until the load callback or an error branch clears it.
     */
    public boolean loading;
    /**
     * True while an ad is on screen; showAdIfAvailable refuses a second show while it is set.
     */
    public boolean showing;
    /**
     * Wall-clock time in milliseconds of the last successful load, set by AppOpenLoadCallback.
     */
    public long loadTime;

    public AppOpenAdManager(MainApplication mainApplication) {
        this.application = mainApplication;
        this.appOpenAd = null;
        this.loading = false;
        this.showing = false;
        this.loadTime = 0L;
    }

    /**
     * Needs both a held ad and an age under 14,400,000 ms. For example, an ad loaded 3 hours ago
     * (10,800,000 ms) counts, but one loaded 4 hours ago does not.
     */
    public final boolean isAdAvailable() {
        if (this.appOpenAd == null) return false;
        // A loaded ad counts as stale after four hours.
        boolean z = new Date().getTime() - this.loadTime < 14400000;
        return z;
    }

    public final void loadAd(Context context) {
        // Repeat calls while a request is pending or a fresh ad is held return without starting
        // another load.
        if (this.loading || isAdAvailable()) return;
        this.loading = true;
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
        AdLoadRequest adLoadRequest = new AdLoadRequest(adRequestBuilder);
        AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(this);
        if (context == null) throw new NullPointerException("Context cannot be null.");
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        df.a(context);
        // When both flags read true, the load is handed to a background executor through
        // AdLoadRunnable and this method returns; otherwise it builds a remote ad manager itself
        // below.
        if ((Boolean) cg.d.k()) {
            if (((Boolean) FlagRegistry.INSTANCE.reader.read(df.x9)).booleanValue()) {
                ms.b.execute(new AdLoadRunnable(context, "ca-app-pub-0000000000000000/0000000000", adLoadRequest, appOpenLoadCallback, 4, 0));
                return;
            }
        }
        AdRequestData adRequest = adLoadRequest.requestData;
        wl wlVar = new wl();
        try {
            AdSizeData adSize = AdSizeData.create();
            ServiceFactory services = ClientRegistry.instance.services;
            services.getClass();
            RemoteAdManager adManager = (RemoteAdManager) new AdLoaderFactory(services, context, adSize,
                                                    "ca-app-pub-0000000000000000/0000000000", wlVar).create(context, false);
            // If no manager is created, nothing calls the callback, so loading is cleared here.
            if (adManager != null) {
                // The listener wraps the load callback, so results reach AppOpenLoadCallback.
                adManager.setAppOpenListener(new pb(appOpenLoadCallback, "ca-app-pub-0000000000000000/0000000000"));
                adManager.loadAd(com.google.android.gms.internal.play_billing.x_2.b(context, adRequest));
            } else {
                this.loading = false;
            }
        } catch (RemoteException e) {
            // Clearing loading lets the next loadAd call try again.
            AdLog.error("#007 Could not call remote method.", e);
            this.loading = false;
        }
    }

    /**
     * Returns without telling the listener when ads are off or the main activity is destroyed or
     * finishing. If the ad is not ready, the listener is told at once and a load is started for a
     * later call.
     */
    public final void showAdIfAvailable(Activity activity, AdClosedListener adClosedListener) {

        if (!GoogleWalletMain.shouldShowAds(application.getApplicationContext())) return;
        Activity activity2 = MainActivity.instance;
        if (activity2 != null) if (activity2.isDestroyed()) return;
        Activity activity3 = MainActivity.instance;
        if (activity3 != null) if (activity3.isFinishing()) return;
        if (this.showing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            adClosedListener.onAdClosed();
            loadAd(activity);
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        qb qbVar = this.appOpenAd;
        // The show callback is installed before presenting, so dismiss and failure events reach
        // this manager.
        qbVar.b.j = new AppOpenShowCallback(this, activity, adClosedListener);
        // Set before the remote call; if that call throws, it is cleared and the listener told the
        // ad closed.
        this.showing = true;
        try {
            qbVar.a.t1(new WrappedObject(activity), qbVar.b);
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
            this.showing = false;
            adClosedListener.onAdClosed();
        }
    }
}
