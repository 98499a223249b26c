// Stand-in for the Play Billing library's plain buy-intent request: returns the store's answer
// bundle.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class LegacyBuyIntentTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String sku;
    public final String skuType;
    public final int kind;

    public LegacyBuyIntentTask(BillingClientImpl client, String sku, String skuType, int kind) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
        this.kind = kind;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(sku, skuType);
    }
}
