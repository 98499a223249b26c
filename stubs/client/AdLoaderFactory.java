// Stand-in for the Google Mobile Ads internal app-open ad manager creator.
package client;

import android.content.Context;

import com.google.android.gms.internal.ads.wl;

public class AdLoaderFactory {
    public final ServiceFactory services;
    public final Context context;
    public final AdSizeData adSize;
    public final String adUnitId;
    public final wl adapterCreator;

    public AdLoaderFactory(ServiceFactory services, Context context, AdSizeData adSize, String adUnitId, wl adapterCreator) {
        this.services = services;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /**
     * Both arguments are ignored here and a RemoteAdManager for the unit comes back.
     */
    public Object create(Context context, boolean remote) {
        return new RemoteAdManager(adUnitId);
    }
}
