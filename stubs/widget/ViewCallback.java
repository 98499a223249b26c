// Stand-in for a library callback with an int state (renamed ViewCallback).
package widget;

public interface ViewCallback {
    void onStateChanged(int state);
}
