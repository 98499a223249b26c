package buttons;

import android.app.Activity;
import android.view.View;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.R;
import com.gallenex.malayalam.islamic.quiz.SocialActivity;

/**
 * Runs on the UI thread after ads were removed: the loaded interstitials are dropped, the live
 * screens hide their banner and native ad, the home screen destroys its native ads and hides the
 * one in its exit dialog, and the social screen shows its buttons without waiting for ads.
 */
public final class ShowButtonsTask implements Runnable {
    public final int mode;

    public ShowButtonsTask(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        // Clearing the statics drops the interstitials already loaded, so no screen holds one to
        // show.
        GoogleWalletMain.interstitialAd = null;
        HomeActivity.interstitialAd = null;
        MainActivity.interstitialAd = null;
        // Any screen may be gone; hideAds(Activity) skips a null instance.
        hideAds(HomeActivity.instance);
        HomeActivity home = HomeActivity.instance;
        if (home != null) {
            home.destroyNativeAds();
            // The exit dialog has its own window, so its native ad is not found under the
            // activity's decor view.
            if (home.exitDialog != null) hideAds(home.exitDialog.getWindow().getDecorView());
        }
        hideAds(MainActivity.instance);
        hideAds(SocialActivity.currentInstance);
        if (SocialActivity.currentInstance != null) {
            SocialActivity.currentInstance.showAdsLoadedUi();
        }
    }

    private static void hideAds(Activity activity) {
        if (activity != null) {
            hideAds(activity.getWindow().getDecorView());
        }
    }

    private static void hideAds(View root) {
        // Ids missing from a layout are skipped, so one id list serves every screen and the
        // dialog.
        for (int id : new int[]{R.id.adview, R.id.nativeAdView, R.id.native_add_border1, R.id.native_add_border2}) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
