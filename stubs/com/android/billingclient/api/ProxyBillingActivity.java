// Stand-in for the Play Billing library's ProxyBillingActivity, which runs the store's purchase
// flow. Here the flow ends without payment: it broadcasts USER_CANCELED to the billing client
// and finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import billing.ListenerHolder;

public class ProxyBillingActivity extends Activity {
    public ResultReceiver E;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent(ListenerHolder.ACTION);
        result.setPackage(getPackageName());
        result.putExtra("RESPONSE_CODE", BillingClient.BillingResponseCode.USER_CANCELED);
        sendBroadcast(result);
        finish();
    }
}
