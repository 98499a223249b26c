// Stand-in for the Google Mobile Ads app-open load listener relay (renamed pb): passes the loaded ad
// to the app's load callback.
package com.google.android.gms.internal.ads;

import loading.AdLoadListener;

public class pb {
    public final AdLoadListener callback;
    public final String adUnitId;

    public pb(AdLoadListener callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAppOpenAdLoaded(qb ad) {
        callback.onAdLoaded(ad);
    }
}
