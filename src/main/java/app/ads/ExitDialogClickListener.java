/*
 * Handles the buttons of dialogs opened from the home screen, picked by buttonId. Id 0 tries to
 * show an interstitial ad, id 1 sets the exit flag and finishes the home activity, and any other
 * id only closes the dialog; every branch dismisses ownerDialog. The interstitial path throttles
 * on the activity's lastInterstitialTime and shows the shared HomeActivity.interstitialAd when one
 * is loaded. After showing it, it posts a toast suggestion and requests the next ad; when none is
 * loaded it only requests one.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.R;

import interstitial.InterstitialAdLoader;

public final class ExitDialogClickListener implements View.OnClickListener {

    public final int buttonId;
    public final HomeActivity activity;
    public final Dialog ownerDialog;

    public ExitDialogClickListener(HomeActivity owner, Dialog owner2, int id) {
        this.buttonId = id;
        this.activity = owner;
        this.ownerDialog = owner2;
    }

    @Override
    public void onClick(View view) {
        switch (buttonId) {
            case 0: {
                Log.e("Ads:", "showInterstitialControlled()");
                // Show an interstitial at most once per minute
                boolean tooSoon;
                // Example: with lastInterstitialTime at 100000, a click at 130000 gives 30000 ms
                // and is skipped, while a click at 160000 gives 60000, passes and restarts the
                // window. The time is stamped before shouldShowAds is asked, so the window
                // restarts even when no ad ends up shown.
                if (System.currentTimeMillis() - activity.lastInterstitialTime >= 60000) {
                    activity.lastInterstitialTime = System.currentTimeMillis();
                    tooSoon = false;
                } else {
                    tooSoon = true;
                }
                if (tooSoon) {
                    Log.e("Ads:", "showInterstitial()-skipped-timeNotElapsed");
                } else {
                    Log.e("Ads: ", "showInterstitial()...MA");
                    if (GoogleWalletMain.shouldShowAds(activity)) {
                        InterstitialAdLoader interstitialAd = HomeActivity.interstitialAd;
                        HomeActivity homeActivity;
                        if (interstitialAd != null) {
                            // The callback is attached before show() so it is in place for this
                            // showing's events.
                            interstitialAd.setFullScreenContentCallback(new AdDismissCallback(activity, 1));
                            HomeActivity.interstitialAd.show(activity);
                            // The message is stored before the toast runnable is posted, because
                            // that runnable reads toastMessage only when it runs.
                            activity.toastMessage = activity.getString(R.string.remove_ads_toast_suggestion);
                            Activity currentActivity = HomeActivity.instance;
                            if (currentActivity != null) {
                                currentActivity.runOnUiThread(new AdsInitRunnable(activity, 0));
                            }
                            homeActivity = HomeActivity.instance;
                            if (homeActivity != null) {
                                // A new interstitial is requested right after showing, and also
                                // when none was ready, so a later click has one to show.
                                homeActivity.loadInterstitialAd();
                            }
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            homeActivity = HomeActivity.instance;
                            if (homeActivity != null) {
                                homeActivity.loadInterstitialAd();
                            }
                        }
                    }
                }
                ownerDialog.dismiss();
                break;
            }
            case 1:
                // The flag is set before finish() so it is already true when the activity's
                // shutdown callbacks run.
                HomeActivity.exitRequested = true;
                activity.finish();
                ownerDialog.dismiss();
                break;
            case 2:
                ownerDialog.dismiss();
                break;
            default:
                ownerDialog.dismiss();
                break;
        }

    }
}
