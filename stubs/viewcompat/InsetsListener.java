// Stand-in for androidx OnApplyWindowInsetsListener (renamed InsetsListener).
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
