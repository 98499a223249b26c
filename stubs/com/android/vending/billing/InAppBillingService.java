// Stand-in for the Play Store's in-app billing service (com.android.vending), which the billing
// client reaches through the binder it binds to. It answers as the store does for a user who has
// not paid: no purchases, the details of exactly the products asked for, a buy intent, and OK to
// an acknowledgement. Only a test's own call to recordPurchase adds a purchase.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InAppBillingService {
    // The purchases the store knows of, as the store's JSON records.
    private static final List<JSONObject> purchases = new ArrayList<>();

    public final IBinder binder;

    public InAppBillingService(IBinder binder) {
        this.binder = binder;
    }

    // For tests: the store records a purchase of productId in the given Purchase.PurchaseState.
    public static void recordPurchase(String productId, int purchaseState, boolean acknowledged) {
        synchronized (purchases) {
            purchases.add(json("productId", productId, "purchaseToken", "token-" + (purchases.size() + 1),
                    "purchaseState", purchaseState, "acknowledged", acknowledged));
        }
    }

    // For tests: the store forgets every purchase.
    public static void clearPurchases() {
        synchronized (purchases) {
            purchases.clear();
        }
    }

    // For tests: whether the store holds the purchase of productId as acknowledged.
    public static boolean isAcknowledged(String productId) {
        synchronized (purchases) {
            for (JSONObject purchase : purchases) {
                if (productId.equals(purchase.optString("productId"))) {
                    return purchase.optBoolean("acknowledged");
                }
            }
            return false;
        }
    }

    public ArrayList<Purchase> getPurchases(String type) {
        ArrayList<Purchase> list = new ArrayList<>();
        synchronized (purchases) {
            // type is ignored, so purchases of every type come back; the store lists only the
            // asked type.
            for (JSONObject purchase : purchases) {
                list.add(new Purchase(copy(purchase)));
            }
        }
        return list;
    }

    public ArrayList<SkuDetails> getSkuDetails(String type, List<String> skus) {
        ArrayList<SkuDetails> list = new ArrayList<>();
        for (String sku : skus) {
            list.add(new SkuDetails(json("productId", sku, "type", type)));
        }
        return list;
    }

    // The buy intent opens the purchase screen (ProxyBillingActivity), so none is carried here.
    public Bundle getBuyIntent(String sku, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResponseCode.OK);
        return bundle;
    }

    public int acknowledgePurchase(String purchaseToken) {
        synchronized (purchases) {
            for (JSONObject purchase : purchases) {
                if (purchaseToken.equals(purchase.optString("purchaseToken"))) {
                    put(purchase, "acknowledged", true);
                }
            }
        }
        return BillingResponseCode.OK;
    }

    private static JSONObject json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            put(json, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return json;
    }

    private static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
