// Stand-in for the Play Billing library's service connection to the Play Store: once bound it
// talks to the store behind the binder and reports the setup result to the app's setup listener
// (OK when connected; SERVICE_DISCONNECTED when the store gave no binder).
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingService;

public class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl client;
    public final BillingClientStateListener setupListener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener setupListener) {
        this.client = client;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            client.connectionState = 0;
            setupListener.onBillingSetupFinished2(PurchaseResults.serviceDisconnected);
            return;
        }
        client.service = new InAppBillingService(binder);
        // Every feature is marked supported without asking the store; the library checks each.
        client.supportsSubscriptions = true;
        client.supportsExtraParams = true;
        client.supportsMultiItem = true;
        client.supportsProductDetails = true;
        client.supportsOfferTokens = true;
        client.supportsPackageName = true;
        client.connectionState = 2;
        client.connection.register();
        setupListener.onBillingSetupFinished2(PurchaseResults.ok);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.connectionState = 0;
    }
}
