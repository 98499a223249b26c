/*
 * Receives interstitial load results for the screen picked by mode (0 GoogleWalletMain, 1
 * HomeActivity, any other value MainActivity). A loaded ad goes through setAd into that screen's
 * static interstitialAd field, where AdDismissCallback later clears it once shown. A failure logs
 * the message under the mode's tag and nulls the same field.
 */
package app.ads;

import android.util.Log;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;

import adcore.LoadFailure;
import interstitial.InterstitialAdLoader;
import loading.AdLoadListener;

public final class AdLoadCallback extends AdLoadListener {
    public final int mode;

    public AdLoadCallback(int i) {
        this.mode = i;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure k) {
        int i = this.mode;
        switch (i) {
            case 0:
                GoogleWalletMain googleWalletMain = GoogleWalletMain.instance;
                Log.i("BillingClient", k.message);
                GoogleWalletMain.interstitialAd = null;
                return;
            case 1:
                Log.i("HA", k.message);
                HomeActivity.interstitialAd = null;
                return;
            default:
                Log.i("Ma", k.message);
                MainActivity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        int i = this.mode;
        // The loaded object must be an InterstitialAdLoader; anything else fails here with a
        // ClassCastException before any field changes.
        InterstitialAdLoader aVar = (InterstitialAdLoader) obj;
        // All three branches make the same call; the per-screen choice is made inside setAd.
        switch (i) {
            case 0:
                setAd(aVar);
                return;
            case 1:
                setAd(aVar);
                return;
            default:
                setAd(aVar);
                return;
        }
    }

    /**
     * Stores the ad in the mode's static slot and logs under the same tags as the failure path;
     * for example, mode 1 writes HomeActivity.interstitialAd and logs under "HA".
     */
    public final void setAd(InterstitialAdLoader ad) {
        int i = this.mode;
        switch (i) {
            case 0:
                GoogleWalletMain.interstitialAd = ad;
                Log.i("BillingClient", "onAdLoaded");
                return;
            case 1:
                HomeActivity.interstitialAd = ad;
                Log.i("HA", "onAdLoaded");
                return;
            default:
                MainActivity.interstitialAd = ad;
                Log.i("Ma", "onAdLoaded");
                return;
        }
    }
}
