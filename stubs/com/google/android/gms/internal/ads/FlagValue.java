// Stand-in for a Google Mobile Ads internal flag (unnamed in the app's code): holds its value.
package com.google.android.gms.internal.ads;

public class FlagValue {
    public final Object value;

    public FlagValue(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
