package toast;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows the text as a short toast on the activity; run it on the UI thread.
 */
public final class ShowToastTask implements Runnable {
    public final Activity activity;
    public final int mode;
    public final String text;

    public ShowToastTask(Activity activity, int i, String text) {
        this.activity = activity;
        this.mode = i;
        this.text = text;
    }

    @Override
    public final void run() {
        // Must be posted to the UI thread; mode is kept but does not change what is shown.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
