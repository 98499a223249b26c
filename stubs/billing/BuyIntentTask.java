// Stand-in for the Play Billing library's buy-intent request (with extra params): returns the
// store's answer bundle.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final FlowParams flowParams;
    public final Bundle extraParams;

    public BuyIntentTask(BillingClientImpl client, int apiVersion, String sku, String skuType, FlowParams flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.flowParams = flowParams;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        // call ignores apiVersion, flowParams and extraParams, which the library passes on to the
        // store's extra-params buy-intent call.
        return client.service.getBuyIntent(sku, skuType);
    }
}
