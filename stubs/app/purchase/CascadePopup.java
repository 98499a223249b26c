// Stand-in for androidx CascadingMenuPopup (renamed CascadePopup): its handler and its list of
// shown menus (QueueEntry).
package app.purchase;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadePopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List entries = new ArrayList();
}
