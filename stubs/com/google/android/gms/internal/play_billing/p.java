// Stand-in for the Play Billing library's logging and bundle helpers (renamed p).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import billing.BillingResult;
import billing.PurchaseResults;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class p {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void f(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    // The response code in a store answer; a missing bundle is an error, a missing code OK.
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return BillingResponseCode.ERROR;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return BillingResponseCode.OK;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) (long) (Long) code;
        }
        e(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return BillingResponseCode.ERROR;
    }

    public static String c(Bundle bundle, String tag) {
        if (bundle == null || bundle.getString("DEBUG_MESSAGE") == null) {
            return "";
        }
        return bundle.getString("DEBUG_MESSAGE");
    }

    public static BillingResult b(Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return PurchaseResults.fromCode(BillingResponseCode.ERROR, "An internal error occurred.");
        }
        return PurchaseResults.fromCode(a(intent.getExtras(), tag), c(intent.getExtras(), tag));
    }
}
