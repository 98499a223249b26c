// Stand-in for the Play Billing library's purchases-updated receiver: it holds the app's
// PurchasesUpdatedListener and hands it the results the purchase screen broadcasts.
// Connection stands in for the library's broadcast manager that registers it.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ListenerHolder extends BroadcastReceiver {
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    public final PurchasesUpdatedListener listener;

    public ListenerHolder(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Purchases always arrive null here; the library reads them from the intent.
        listener.onPurchasesUpdated(PurchaseResults.fromCode(intent.getIntExtra("RESPONSE_CODE", 6),
                intent.getStringExtra("DEBUG_MESSAGE") == null ? "" : intent.getStringExtra("DEBUG_MESSAGE")), null);
    }

    public static class Connection {
        public final Context context;
        public final ListenerHolder holder;
        private boolean registered;

        public Connection(Context context, ListenerHolder holder) {
            this.context = context;
            this.holder = holder;
        }

        public void register() {
            if (!registered) {
                context.registerReceiver(holder, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
                registered = true;
            }
        }
    }
}
