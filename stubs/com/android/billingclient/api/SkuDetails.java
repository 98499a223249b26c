// Stand-in for the Play Billing library's SkuDetails: the store's product record as JSON (b);
// a() is the product type.
package com.android.billingclient.api;

import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(JSONObject json) {
        this.b = json;
    }

    public String a() {
        return b.optString("type");
    }
}
