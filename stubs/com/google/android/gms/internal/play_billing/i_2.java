// Stand-in for the Play Billing library's internal empty immutable list (renamed i_2); n is it.
package com.google.android.gms.internal.play_billing;

public final class i_2 extends e_2 {
    public static final i_2 n = new i_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
