// Stand-in for an ads SDK event value (renamed o6).
package com.google.android.gms.internal.ads;

public class o6 {
}
