// Stand-in for androidx CascadingMenuPopup's delayed hover runnable (renamed HoverTask): holds the
// hover listener, the next shown menu, the hovered item and its menu.
package app.purchase;

public class HoverTask implements Runnable {
    public final AdRequestBuilder listener;
    public final QueueEntry next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int flags;

    public HoverTask(AdRequestBuilder listener, QueueEntry next, MenuEntry item, MenuModel menu, int flags) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.flags = flags;
    }

    @Override
    public void run() {
        // The stand-in menus have no sub-menus to open or close.
    }
}
