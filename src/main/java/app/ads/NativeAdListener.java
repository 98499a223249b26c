package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.un;
import com.gallenex.malayalam.islamic.quiz.MainActivity;

import java.util.Iterator;

import g3.b_2;
import g3.c_2;

/**
 * Receives loaded native ads for MainActivity and frees them when the activity no longer needs
 * them.
 */
public final class NativeAdListener
  implements ScrollAction,
             b_2 {
  public final MainActivity activity;

  public NativeAdListener(MainActivity mainActivity){
    this.activity = mainActivity;
  }

  @Override
public void scrollDown() {
        if (MainActivity.instance != null) {
            MainActivity.instance.runOnUiThread(new androidx.activity.j_2(28, this));
        }

    }

    @Override
    public void o(un ad) {
        Log.d("NatAdv", "onNativeAdLoaded()");
        MainActivity mainActivity = this.activity;
        // The ad is added before the check, so a late ad is freed along with the others.
        mainActivity.answerList.add(ad);
        // Ads that arrive after the activity is gone are released right away
        if (mainActivity.isDestroyed() || mainActivity.isFinishing() || mainActivity.isChangingConfigurations()) {
            if (mainActivity.answerTokensB != null) {
                Iterator shownAds = mainActivity.answerTokensB.iterator();

                while(shownAds.hasNext()) {
                    c_2 nativeAd = (c_2)shownAds.next();
                    nativeAd.a();
                }
            }

            if (mainActivity.answerList != null) {
                Iterator loadedAds = mainActivity.answerList.iterator();

                while(loadedAds.hasNext()) {
                    c_2 nativeAd = (c_2)loadedAds.next();
                    nativeAd.a();
                }
            }

        }
    }
}
