// Stand-in for the Google Mobile Ads internal client state: the app context (null until set) and an
// error log.
package services;

import android.content.Context;
import android.util.Log;

public class AdsClient {
    public Context appContext;

    public void logError(String where, Throwable t) {
        Log.e("Ads", where, t);
    }
}
