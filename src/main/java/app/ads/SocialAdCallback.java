/*
 * Receives native ads loaded for the social screen and, as a success listener, starts a returned
 * Intent with request code 90204.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.gallenex.malayalam.islamic.quiz.SocialActivity;

import adcontent.NativeAdContent;
import nativead.NativeAdLoadedListener;
import tasks.SuccessCallback;

public final class SocialAdCallback implements NativeAdLoadedListener, SuccessCallback {

    public final SocialActivity activity;

    public SocialAdCallback(SocialActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onSuccess(Object param) {
        Intent intent = (Intent) param;
        activity.startActivityForResult(intent, 90204);

    }

    @Override
    public void onNativeAdLoaded(NativeAdContent nativeAd) {
        Log.d("NatAdv", "onNativeAdLoaded()");
        // The ad is added before the lifecycle check, so it is already in nativeAds if
        // destroyNativeAds runs; otherwise it is populated and shown at once.
        activity.nativeAds.add(nativeAd);
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            activity.destroyNativeAds();
        }
        else {
            activity.populateNativeAd();
            activity.showAdsLoadedUi();
        }
    }
}
