// Stand-in for a library callback with an int event (renamed EventCallback).
package events;

public interface EventCallback {
    void onEventChanged(int event);
}
