// Stand-in for the Play Billing library's AcknowledgePurchaseParams.
package params;

public class AcknowledgeParams {
    public final int kind;
    public String purchaseToken;

    public AcknowledgeParams(int kind) {
        this.kind = kind;
    }
}
