// Stand-in for the Play Billing library's purchases-query timeout: tells the listener
// SERVICE_TIMEOUT with no purchases.
package app.widget;

import billing.BillingClientImpl;
import billing.PurchasesResponseListener;
import billing.PurchaseResults;

import java.util.ArrayList;

public class ClientTask implements Runnable {
    public final BillingClientImpl client;
    public final PurchasesResponseListener listener;
    public final int kind;

    public ClientTask(BillingClientImpl client, PurchasesResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onQueryPurchasesResponse(PurchaseResults.serviceTimeout, new ArrayList<>());
    }
}
