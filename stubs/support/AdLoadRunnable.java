// Stand-in for the Google Mobile Ads background app-open load: does the same load as the direct path.
package support;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.play_billing.x_2;

import adcore.AdLoadRequest;
import client.AdLoaderFactory;
import client.AdSizeData;
import client.ClientRegistry;
import client.RemoteAdManager;
import common.AdLog;
import loading.AdLoadListener;

/**
 * Runnable that builds an ad manager for the unit, wraps the callback in an app-open listener, and
 * then loads the request data.
 */
public class AdLoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final AdLoadListener callback;
    public final int format;
    public final int orientation;

    public AdLoadRunnable(Context context, String adUnitId, AdLoadRequest request, AdLoadListener callback, int format, int orientation) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.format = format;
        this.orientation = orientation;
    }

    @Override
    public void run() {
        try {
            RemoteAdManager manager = (RemoteAdManager) new AdLoaderFactory(ClientRegistry.instance.services, context, AdSizeData.create(), adUnitId, new wl()).create(context, false);
            manager.setAppOpenListener(new pb(callback, adUnitId));
            manager.loadAd(x_2.b(context, request.requestData));
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
