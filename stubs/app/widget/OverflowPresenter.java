// Stand-in for androidx ActionMenuPresenter (renamed OverflowPresenter): holds its overflow popup.
package app.widget;

import android.widget.PopupWindow;

public class OverflowPresenter {
    public PopupWindow overflowPopup;
}
