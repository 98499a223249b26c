// Stand-in for the Google Mobile Ads AdLoader.Builder.
package adsapi;

import android.content.Context;

import adsdk.AdEventListener;
import nativead.NativeAdLoadedListener;

public class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final LoaderBuilderDelegate builderDelegate = new LoaderBuilderDelegate();

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder forNativeAd(NativeAdLoadedListener listener) {
        builderDelegate.nativeAdListener = listener;
        return this;
    }

    public AdLoaderBuilder withAdListener(AdEventListener listener) {
        builderDelegate.adListener = listener;
        return this;
    }

    public AdLoaderHandle build() {
        return new AdLoaderHandle(context, new LoaderDelegate(builderDelegate.nativeAdListener, builderDelegate.adListener));
    }
}
