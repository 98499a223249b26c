// Stand-in for androidx ActionMenuView: holds its menu callback (D) and its presenter (B).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import app.purchase.MenuCallback;
import app.widget.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    public MenuCallback D;
    public OverflowPresenter B;

    public ActionMenuView(Context context) {
        super(context);
    }
}
