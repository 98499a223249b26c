// Stand-in for the Google Mobile Ads native ad image (renamed tn): holds its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class tn {
    public final Drawable b;

    public tn(Drawable drawable) {
        this.b = drawable;
    }
}
