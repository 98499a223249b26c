// Stand-in for the Play Billing library's internal immutable list (renamed e_2); k is the empty
// one.
package com.google.android.gms.internal.play_billing;

public abstract class e_2 extends c_2 {
    public static final c_2 k = new i_2();
}
