// Stand-in for the Google Mobile Ads InterstitialAd: a load answers on the main thread with one test
// ad; showing it reports shown, then dismissed, on the main thread.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.AdLoadRequest;
import loading.AdLoadListener;
import state.QuizState;

public class InterstitialAdLoader {
    public final String adUnitId;
    public QuizState contentCallback;

    public InterstitialAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, AdLoadListener callback) {
        // Always succeeds in this stub; the real load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAdLoader(adUnitId)));
    }

    public void setFullScreenContentCallback(QuizState callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        QuizState callback = contentCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
