// Stand-in for a gms AIDL service proxy (renamed ServiceProxy).
package service;

import android.os.IBinder;

import com.google.android.gms.internal.ads.sa;

public class ServiceProxy extends sa {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
