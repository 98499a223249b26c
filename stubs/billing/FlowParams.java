// Stand-in for the Play Billing library's BillingFlowParams: holds what the app sets.
package billing;

public class FlowParams {
    public final int kind;
    public boolean hasPackageName;
    public boolean offerPersonalized;
    public String accountId;
    public String profileId;
    public Object updateParams;
    public Object skuDetails;
    public Object productDetails;

    public FlowParams(int kind) {
        this.kind = kind;
    }
}
