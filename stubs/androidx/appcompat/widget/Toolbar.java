// Stand-in for androidx Toolbar: holds its menu view (j_3) and its menu host helper (P), whose
// k is the list of menu providers.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public ActionMenuView j_3;
    public final MenuHost P = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    // Stand-in for androidx MenuHostHelper.
    public static class MenuHost {
        public final CopyOnWriteArrayList k = new CopyOnWriteArrayList();
    }
}
