// Stand-in for androidx ViewCompat's getFitsSystemWindows (renamed ViewSupport).
package viewcompat;

import android.view.View;

public class ViewSupport {
    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
