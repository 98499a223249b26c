// Stand-in for androidx WindowInsetsCompat (renamed WindowInsetsInfo).
package viewcompat;

public class WindowInsetsInfo {
    public final InsetsImpl impl;

    public WindowInsetsInfo(InsetsImpl impl) {
        this.impl = impl;
    }

    public int getTopInset() {
        return impl.top;
    }
}
