// Stand-in for a Google Mobile Ads flag holder (renamed ng).
package com.google.android.gms.internal.ads;

public class ng {
    public static final FlagValue b = new FlagValue(Boolean.FALSE);
}
