// Stand-in for an ads SDK overlay event listener interface (renamed ev0).
package com.google.android.gms.internal.ads;

public interface ev0 {
}
