/*
 * Prepares Robolectric's simulated device for the tests: it pauses the choreographer, gives every
 * media source a fixed length, makes the billing bind intent resolve to a service that binds, and
 * sets the active network from the online argument. Each test class's setUp calls it first and
 * keeps the application it returns.
 */
package com.gallenex.malayalam.islamic.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The host's part of a device that the app runs on: sounds play, the Play Store is there, the network is up. */
final class Host {
    /**
     * Only static use; no instances are made.
     */
    private Host() {
    }

    static Application setUp(boolean online) {
        Application app = RuntimeEnvironment.getApplication();
        // Frames come with the clock, as on a device: the home menu's animations never end.
        ShadowChoreographer.setPaused(true);
        // Each data source reports 500 ms of playback and no preparation delay, so prepare
        // completes at once and a sound ends after half a second of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The billing bind intent, limited to its package, is registered to resolve to this
        // service info, so the app's lookup of the service finds one.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        ResolveInfo ri = new ResolveInfo();
        ri.serviceInfo = new ServiceInfo();
        ri.serviceInfo.packageName = "com.android.vending";
        ri.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, ri);
        // Binding to that component then connects with a plain Binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(ri.serviceInfo.packageName, ri.serviceInfo.name), new Binder());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // online true gives a connected Wi-Fi network; false leaves no active network at all, as
        // set below.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, online, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(online ? info : null);
        return app;
    }
}
