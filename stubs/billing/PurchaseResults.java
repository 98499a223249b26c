// Stand-in for the Play Billing library's table of ready-made BillingResults.
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class PurchaseResults {
    /**
     * Every ready-made result here has an empty debug message, whereas the library's table gives
     * most of them an explanatory message.
     */
    public static final BillingResult ok = fromCode(BillingResponseCode.OK, "");
    public static final BillingResult serviceDisconnected = fromCode(BillingResponseCode.SERVICE_DISCONNECTED, "");
    public static final BillingResult serviceTimeout = fromCode(BillingResponseCode.SERVICE_TIMEOUT, "");
    public static final BillingResult serviceUnavailable = fromCode(BillingResponseCode.BILLING_UNAVAILABLE, "");
    public static final BillingResult connecting = fromCode(BillingResponseCode.DEVELOPER_ERROR, "");
    public static final BillingResult emptySkuType = fromCode(BillingResponseCode.DEVELOPER_ERROR, "");
    public static final BillingResult invalidPurchaseToken = fromCode(BillingResponseCode.DEVELOPER_ERROR, "");
    public static final BillingResult listenerMissing = fromCode(BillingResponseCode.DEVELOPER_ERROR, "");
    public static final BillingResult notSupported = fromCode(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    public static final BillingResult subscriptionsNotSupported = fromCode(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    public static final BillingResult extraParamsNotSupported = fromCode(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    public static final BillingResult multiItemNotSupported = fromCode(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    public static final BillingResult offerTokensNotSupported = fromCode(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    public static final BillingResult productDetailsNotSupported = fromCode(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");

    public static BillingResult fromCode(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
