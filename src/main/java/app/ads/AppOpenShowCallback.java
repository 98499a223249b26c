/*
 * Reacts to the events of one app-open ad show for AppOpenAdManager. Dismissal and failure both
 * drop the ad, clear showing, tell the caller's AdClosedListener and start the next load. A shown
 * ad gets a short remove-ads toast, and a dismissed one gets a long toast.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.gallenex.malayalam.islamic.quiz.MainApplication;
import com.gallenex.malayalam.islamic.quiz.R;

import adcore.ShowFailure;
import state.QuizState;

public final class AppOpenShowCallback extends QuizState {
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final AdClosedListener callback;

    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, Activity activity, AdClosedListener adClosedListener) {
        this.manager = appOpenAdManager;
        this.activity = activity;
        this.callback = adClosedListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The ad is nulled before loadAd runs; otherwise isAdAvailable would still see a fresh ad
        // and loadAd would return without loading.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.showing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        Toast.makeText(this.activity, appOpenAdManager.application.getString(R.string.remove_ads_toast_suggestion), Toast.LENGTH_LONG).show();
        this.callback.onAdClosed();
        appOpenAdManager.loadAd(this.activity);
        int i = MainApplication.counter;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(ShowFailure aVar) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.showing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + aVar.message);
        // There is no toast on failure; as on dismissal, the listener runs before the reload
        // starts.
        this.callback.onAdClosed();
        appOpenAdManager.loadAd(this.activity);
        int i = MainApplication.counter;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
        Toast.makeText(this.activity, this.manager.application.getString(R.string.remove_ads_toast_suggestion), Toast.LENGTH_SHORT).show();
        int i = MainApplication.counter;
    }
}
