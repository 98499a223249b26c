// Stand-in for the Google Mobile Ads internal ad loader: a load answers on the main thread with one
// test native ad (headline "Test Ad", no other assets, no video).
package adsapi;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;

import adcontent.NativeAdContent;
import adsdk.AdEventListener;
import client.AdRequestParcel;
import nativead.NativeAdLoadedListener;
import video.VideoController;

public class LoaderDelegate {
    public final NativeAdLoadedListener nativeAdListener;
    public final AdEventListener adListener;

    public LoaderDelegate(NativeAdLoadedListener nativeAdListener, AdEventListener adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void loadAds(AdRequestParcel request, int maxAds) throws RemoteException {
        // The request and maxAds are ignored, and a load never fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdContent ad = new NativeAdContent("Test Ad", new MediaContent(new VideoController(false)));
            nativeAdListener.onNativeAdLoaded(ad);
        });
    }
}
