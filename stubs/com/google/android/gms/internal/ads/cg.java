// Stand-in for a Google Mobile Ads flag holder (renamed cg).
package com.google.android.gms.internal.ads;

public class cg {
    public static final FlagValue j = new FlagValue(Boolean.FALSE);
    public static final FlagValue d = new FlagValue(Boolean.FALSE);
}
