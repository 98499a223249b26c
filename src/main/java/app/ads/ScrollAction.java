/*
 * A single deferred step that scrolls a view down.
 */
package app.ads;

public interface ScrollAction {
    void scrollDown();
}
