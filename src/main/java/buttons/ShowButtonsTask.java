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
 * screens hide their banner and native ad, and the social screen shows its buttons without
 * waiting for ads.
 */
public final class ShowButtonsTask implements Runnable {
    public final int mode;

    public ShowButtonsTask(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        GoogleWalletMain.interstitialAd = null;
        HomeActivity.interstitialAd = null;
        MainActivity.interstitialAd = null;
        hideAds(HomeActivity.instance);
        hideAds(MainActivity.instance);
        hideAds(SocialActivity.currentInstance);
        if (SocialActivity.currentInstance != null) {
            SocialActivity.currentInstance.showAdsLoadedUi();
        }
    }

    private static void hideAds(Activity activity) {
        if (activity == null) {
            return;
        }
        for (int id : new int[]{R.id.adview, R.id.nativeAdView}) {
            View view = activity.findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
