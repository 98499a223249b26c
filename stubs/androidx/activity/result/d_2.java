// Stand-in for the R8 helper (renamed d_2) that shrunk code calls on a value just before it
// throws null: it takes the value and does nothing with it.
package androidx.activity.result;

public final class d_2 {
    public static void z(Object value) {
    }
}
