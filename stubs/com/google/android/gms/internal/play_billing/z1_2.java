// Stand-in for the Play Billing library's log entry (renamed z1_2): the reason, the operation and
// the result it records.
package com.google.android.gms.internal.play_billing;

import billing.BillingResult;

public class z1_2 {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    public z1_2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}
