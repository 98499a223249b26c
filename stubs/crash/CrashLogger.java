// Stand-in for the Google Mobile Ads crash reporter: logs the failure.
package crash;

import android.content.Context;
import android.util.Log;

public class CrashLogger {
    public static void record(Context context, Throwable t) {
        Log.e("Ads", "AdMobHandler crash", t);
    }
}
