// Stand-in for the Play Billing library's purchases query: asks the store for the purchases of
// the type and hands them to the listener on the main thread.
package app.billing;

import billing.BillingClientImpl;
import billing.PurchasesResponseListener;
import billing.PurchaseResults;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

public class QueryCallable implements Callable<Object> {
    public final BillingClientImpl client;
    public final String skuType;
    public final PurchasesResponseListener listener;
    public final int kind;

    public QueryCallable(BillingClientImpl client, String skuType, PurchasesResponseListener listener, int kind) {
        this.client = client;
        this.skuType = skuType;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        List<Purchase> purchases = client.service.getPurchases(skuType);
        // Always reports OK; a throwing service call gives no response.
        client.getHandler().post(() -> listener.onQueryPurchasesResponse(PurchaseResults.ok, purchases));
        return null;
    }
}
