// Stand-in for androidx MenuPopupWindow (renamed PopupList).
package app.widget;

import android.content.Context;
import android.widget.ListPopupWindow;

public class PopupList extends ListPopupWindow {
    public PopupList(Context context) {
        super(context);
    }
}
