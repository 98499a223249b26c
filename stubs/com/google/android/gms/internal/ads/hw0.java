// Stand-in for an ads SDK overlay event (renamed hw0): the event code (a) and the session token (b).
package com.google.android.gms.internal.ads;

public class hw0 {
    public final int a;
    public final String b;

    public hw0(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
