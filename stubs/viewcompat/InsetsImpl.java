// Stand-in for androidx WindowInsetsCompat.Impl (renamed InsetsImpl): the system window top
// inset and whether the insets were consumed.
package viewcompat;

public class InsetsImpl {
    public final int top;
    public final boolean consumed;

    public InsetsImpl(int top, boolean consumed) {
        this.top = top;
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
