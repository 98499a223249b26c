/*
 * Handles full-screen interstitial events for one of three screens picked by mode: 0 for
 * GoogleWalletMain, 1 for HomeActivity, and any other value for MainActivity. When the ad appears,
 * that screen's static interstitialAd slot is emptied. When it is dismissed, the remove-ads
 * suggestion is shown or queued for the home and main screens. The activity passed in must be of
 * the class matching the mode, because it is cast without a check.
 */
package app.ads;

import android.app.Activity;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.R;

import adcore.ShowFailure;
import state.QuizState;

public final class AdDismissCallback extends QuizState {
    public final int mode;
    public final Activity activity;

    public AdDismissCallback(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.mode;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                return;
            case 1:
                // Home does not toast directly: the message is stored on the activity, and
                // AdsInitRunnable is posted to the UI thread of the current HomeActivity.instance;
                // this step is skipped when that instance is null.
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.getClass();
                homeActivity.toastMessage = homeActivity.getString(R.string.remove_ads_toast_suggestion);
                Activity activity2 = HomeActivity.instance;
                if (activity2 != null)
                    activity2.runOnUiThread(new AdsInitRunnable(homeActivity, 0));
                return;
            default:
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.getClass();
                mainActivity.showToast(mainActivity.getString(R.string.remove_ads_toast_suggestion));
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(ShowFailure aVar) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.mode;
        switch (i) {
            case 0:
                // Emptying the slot once the ad shows leaves it null until AdLoadCallback stores a
                // newly loaded ad.
                GoogleWalletMain.interstitialAd = null;
                return;
            case 1:
                HomeActivity.interstitialAd = null;
                return;
            default:
                MainActivity.interstitialAd = null;
                return;
        }
    }
}
