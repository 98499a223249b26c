// Stand-in for the Play Billing library's AcknowledgePurchaseResponseListener (the app's
// callback takes no result).
package billing;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse();
}
