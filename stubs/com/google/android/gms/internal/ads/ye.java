// Stand-in for a Google Mobile Ads config flag key (renamed ye): holds its default value.
package com.google.android.gms.internal.ads;

public class ye {
    public final Object defaultValue;

    public ye(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
