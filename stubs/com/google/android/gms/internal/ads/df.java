// Stand-in for the Google Mobile Ads config flags (renamed df).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class df {
    public static final ye x9 = new ye(Boolean.FALSE);
    public static final ye H9 = new ye(Boolean.FALSE);

    // initialize: the flags here keep their defaults
    public static void a(Context context) {
    }
}
