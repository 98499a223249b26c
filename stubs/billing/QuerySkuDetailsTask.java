// Stand-in for the Play Billing library's SKU-details request: asks the store and hands the
// details to the listener on the main thread.
package billing;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class QuerySkuDetailsTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final String skuType;
    public final ArrayList<String> skus;
    public final SkuDetailsResponseListener listener;

    public QuerySkuDetailsTask(BillingClientImpl client, String skuType, ArrayList skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        ArrayList details = client.service.getSkuDetails(skuType, skus);
        // Always OK here; the library reports the store's code.
        client.getHandler().post(() -> listener.onSkuDetailsResponse(PurchaseResults.ok, details));
        return null;
    }
}
