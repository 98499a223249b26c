// Stand-in for the Play Billing library's SkuDetailsResponseListener.
package billing;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList);
}
