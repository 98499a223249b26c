// Stand-in for the Play Billing library's Purchase: the store's purchase record as JSON (c);
// a() is the purchase state.
package com.android.billingclient.api;

import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }

    public int a() {
        return c.optInt("purchaseState");
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
