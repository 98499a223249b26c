// Stand-in for the Google Mobile Ads app-open ad (renamed qb): the remote ad and its callback holder.
package com.google.android.gms.internal.ads;

import client.AppOpenAdDelegate;
import client.ContentCallbackSlot;

public class qb {
    public final AppOpenAdDelegate a;
    public final ContentCallbackSlot b;

    public qb(AppOpenAdDelegate a, ContentCallbackSlot b) {
        this.a = a;
        this.b = b;
    }
}
