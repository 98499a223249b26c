// Stand-in for the Play Billing library's internal immutable collection (renamed c_2).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class c_2 extends AbstractList {
}
