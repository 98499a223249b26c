/*
 * Runs one of two UI tasks for the home screen, picked by variant. Variant 0 shows a short toast
 * of the activity's toastMessage. Any other value checks the stored licensed flag and, when it is
 * false, posts the next ad setup step to the home activity's UI thread.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.HomeActivity;

public final class AdsInitRunnable implements Runnable {

    public final int variant;
    public final HomeActivity activity;

    public AdsInitRunnable(HomeActivity owner, int variant) {
        this.variant = variant;
        this.activity = owner;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0: {
                // toastMessage is read when the runnable runs, so the caller must set it before
                // posting.
                Toast.makeText(activity, activity.toastMessage, Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                // The preference is read only on the first run; later runs reuse the cached
                // licensed value while licenseChecked stays true.
                if (!GoogleWalletMain.licenseChecked) {
                    GoogleWalletMain.licensed = activity.getSharedPreferences("ns.licensed.pref",
                            Context.MODE_PRIVATE).getBoolean("ns.licensed.key", false);
                    GoogleWalletMain.licenseChecked = true;
                }
                if (!GoogleWalletMain.licensed) {
                    Activity homeActivity = HomeActivity.instance;
                    if(homeActivity != null) {
                        homeActivity.runOnUiThread(new UiStepTask(24, this));
                    }
                } else {
                    Log.e("HA", "initAdsIfRequiredThreaded() - Ads removed.");
                }
                break;
            }
        }
    }
}
