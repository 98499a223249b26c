// Stand-in for androidx CoordinatorLayout: a frame layout keeping the last window insets and
// whether they have a top inset.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import viewcompat.WindowInsetsInfo;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsInfo w;
    public boolean x_3;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
