// Stand-in for androidx MenuBuilder (renamed MenuModel).
package app.purchase;

public class MenuModel {
}
