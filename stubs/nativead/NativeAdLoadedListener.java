// Stand-in for the Google Mobile Ads NativeAd.OnNativeAdLoadedListener.
package nativead;

import adcontent.NativeAdContent;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(NativeAdContent ad);
}
