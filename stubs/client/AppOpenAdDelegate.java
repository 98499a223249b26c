// Stand-in for the Google Mobile Ads internal app-open ad: showing it reports shown, then dismissed,
// on the main thread.
package client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import wrap.WrappedObject;

public class AppOpenAdDelegate {
    public WrappedObject activity;

    // show
    public void t1(WrappedObject activity, ContentCallbackSlot slot) throws RemoteException {
        this.activity = activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slot.j != null) {
                slot.j.onAdShowedFullScreenContent();
                slot.j.onAdDismissedFullScreenContent();
            }
        });
    }
}
