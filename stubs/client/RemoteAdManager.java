// Stand-in for the Google Mobile Ads internal ad manager: an app-open load answers on the main thread
// with one test ad.
package client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.qb;

public class RemoteAdManager {
    public final String adUnitId;
    public pb appOpenListener;

    public RemoteAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppOpenListener(pb listener) throws RemoteException {
        this.appOpenListener = listener;
    }

    public void loadAd(AdRequestParcel request) throws RemoteException {
        pb listener = appOpenListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAppOpenAdLoaded(new qb(new AppOpenAdDelegate(), new ContentCallbackSlot())));
    }
}
