// Stand-in for the Google Mobile Ads mediation adapter creator (renamed wl).
package com.google.android.gms.internal.ads;

public class wl {
}
