// Stand-in for an ads SDK event listener interface (renamed m6).
package com.google.android.gms.internal.ads;

public interface m6 {
    void k(o6 event);
}
