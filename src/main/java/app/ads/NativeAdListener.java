/*
 * Receives native ads loaded for MainActivity and stores each one in nativeAds. Its scrollDown
 * posts UiStepTask step 28 to the UI thread when a MainActivity instance exists. If an ad arrives
 * once the activity is destroyed, finishing or changing configuration, every ad in both lists is
 * destroyed.
 */
package app.ads;

import android.util.Log;

import com.gallenex.malayalam.islamic.quiz.MainActivity;

import java.util.Iterator;

import adcontent.NativeAdContent;
import nativead.NativeAdLoadedListener;

public final class NativeAdListener
  implements ScrollAction,
             NativeAdLoadedListener {
  public final MainActivity activity;

  public NativeAdListener(MainActivity mainActivity){
    this.activity = mainActivity;
  }

  @Override
public void scrollDown() {
        if (MainActivity.instance != null) {
            MainActivity.instance.runOnUiThread(new UiStepTask(28, this));
        }

    }

    @Override
    public void onNativeAdLoaded(NativeAdContent ad) {
        Log.d("NatAdv", "onNativeAdLoaded()");
        MainActivity mainActivity = this.activity;
        // The ad is added before the lifecycle check, so an ad that arrives late is destroyed
        // together with the rest in the loop below.
        mainActivity.nativeAds.add(ad);
        // Ads that arrive after the activity is gone are released right away
        if (mainActivity.isDestroyed() || mainActivity.isFinishing() || mainActivity.isChangingConfigurations()) {
            // Destroyed ads stay in both lists, because the lists are not cleared here.
            if (mainActivity.shownNativeAds != null) {
                Iterator shownAds = mainActivity.shownNativeAds.iterator();

                while(shownAds.hasNext()) {
                    NativeAdContent nativeAd = (NativeAdContent)shownAds.next();
                    nativeAd.destroy();
                }
            }

            if (mainActivity.nativeAds != null) {
                Iterator loadedAds = mainActivity.nativeAds.iterator();

                while(loadedAds.hasNext()) {
                    NativeAdContent nativeAd = (NativeAdContent)loadedAds.next();
                    nativeAd.destroy();
                }
            }

        }
    }
}
