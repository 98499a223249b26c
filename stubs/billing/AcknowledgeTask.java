// Stand-in for the Play Billing library's acknowledge request: asks the store to acknowledge the
// purchase and tells the listener on the main thread.
package billing;

import java.util.concurrent.Callable;

import params.AcknowledgeParams;

public class AcknowledgeTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final AcknowledgeParams params;
    public final AcknowledgePurchaseResponseListener listener;
    public final int kind;

    public AcknowledgeTask(BillingClientImpl client, AcknowledgeParams params, AcknowledgePurchaseResponseListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        client.service.acknowledgePurchase(params.purchaseToken);
        // Always notified unless the store call throws.
        client.getHandler().post(listener::onAcknowledgePurchaseResponse);
        return null;
    }
}
