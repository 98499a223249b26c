// Stand-in for androidx MenuItemImpl (renamed MenuEntry).
package app.purchase;

public class MenuEntry {
}
