// Stand-in for Play services' Status (the outcome of an API call).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final int k;
    public final String l;
    public final PendingIntent m;

    public Status(int code, String message, PendingIntent resolution) {
        this.k = code;
        this.l = message;
        this.m = resolution;
    }

    // isSuccess
    public boolean c() {
        return k <= 0;
    }
}
