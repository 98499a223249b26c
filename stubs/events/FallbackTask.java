// Stand-in for the Play Billing library's request-timeout callbacks: 11 tells a
// SkuDetailsResponseListener SERVICE_TIMEOUT, any other kind an acknowledge listener.
package events;

import billing.AcknowledgePurchaseResponseListener;
import billing.BillingClientImpl;
import billing.PurchaseResults;
import billing.SkuDetailsResponseListener;

public class FallbackTask implements Runnable {
    public final BillingClientImpl client;
    public final Object listener;
    public final int kind;

    public FallbackTask(BillingClientImpl client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((SkuDetailsResponseListener) listener).onSkuDetailsResponse(PurchaseResults.serviceTimeout, null);
        } else {
            ((AcknowledgePurchaseResponseListener) listener).onAcknowledgePurchaseResponse();
        }
    }
}
