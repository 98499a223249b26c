// Stand-in for the ads SDK background query-info job (renamed QueryInfoTask): runs the same
// generator as the direct path, off the caller's thread.
package app.query;

import android.content.Context;

import com.google.android.gms.internal.ads.oo;

import app.adtypes.AdQuery;
import app.adtypes.AdType;
import app.widget.EventRecorder;

public class QueryInfoTask implements Runnable {
    private final Context context;
    private final AdQuery query;
    private final EventRecorder callback;

    public QueryInfoTask(Context context, AdQuery query, EventRecorder callback) {
        this.context = context;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public void run() {
        new oo(context, AdType.BANNER, query.payload, null, 0).P(callback);
    }
}
