// Stand-in for the Google Mobile Ads internal ad loader builder: holds the listeners and options.
package adsapi;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ch;

import adsdk.AdEventListener;
import nativead.NativeAdLoadedListener;

public class LoaderBuilderDelegate {
    public NativeAdLoadedListener nativeAdListener;
    public AdEventListener adListener;
    public ch nativeAdOptions;

    public void setNativeAdOptions(ch options) throws RemoteException {
        this.nativeAdOptions = options;
    }
}
