/*
 * Holds one untyped list, created empty; the field itself never changes.
 */
package app.ads;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList();
    }
}
