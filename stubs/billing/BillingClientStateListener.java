// Stand-in for the Play Billing library's BillingClientStateListener (the setup callback).
package billing;

public interface BillingClientStateListener {
    void onBillingSetupFinished2(BillingResult billingResult);
}
