// Stand-in for androidx MenuBuilder.Callback (renamed MenuCallback).
package app.purchase;

public interface MenuCallback {
}
