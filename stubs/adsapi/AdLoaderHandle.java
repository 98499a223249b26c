// Stand-in for the Google Mobile Ads AdLoader.
package adsapi;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.x_2;

import adcore.AdLoadRequest;
import common.AdLog;

public class AdLoaderHandle {
    public final Context context;
    public final LoaderDelegate loaderDelegate;

    public AdLoaderHandle(Context context, LoaderDelegate loaderDelegate) {
        this.context = context;
        this.loaderDelegate = loaderDelegate;
    }

    public void loadAd(AdLoadRequest request) {
        try {
            loaderDelegate.loadAds(x_2.b(context, request.requestData), 1);
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
