// Stand-in for the gms base AIDL proxy (renamed sa): the remote binder (k) and the interface
// descriptor (l).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class sa {
    public final IBinder k;
    public final String l;

    public sa(IBinder remote, String descriptor) {
        this.k = remote;
        this.l = descriptor;
    }
}
