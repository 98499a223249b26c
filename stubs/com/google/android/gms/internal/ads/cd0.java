// Stand-in for the Google Mobile Ads gesture kinds (renamed cd0).
package com.google.android.gms.internal.ads;

public enum cd0 {
    SHAKE, FLICK, NONE
}
