// Stand-in for the Play Billing library's SubscriptionUpdateParams (renamed l_2, in an androidx
// package): holds the old purchase token (m), the original external transaction id (n) and the
// two replacement modes (k, l), read back by a() and c().
package androidx.activity.result;

public class l_2 {
    public final Object marker;
    public int k;
    public int l;
    public Object m;
    public Object n;

    public l_2(Object marker) {
        this.marker = marker;
    }

    public int a() {
        return k;
    }

    public int c() {
        return l;
    }
}
