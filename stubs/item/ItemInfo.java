// Stand-in for androidx FontsContractCompat.FontInfo's weight/italic pair (renamed ItemInfo).
package item;

public class ItemInfo {
    public int size;
    public boolean selectable;
}
