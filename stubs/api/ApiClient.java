// Stand-in for Play services' GoogleApi: runs a call against the stand-in games service.
package api;

import android.app.Activity;

import apicall.ApiCall;

import tasks.PendingTask;
import tasks.ResultSink;

public class ApiClient {
    public final Activity activity;

    public ApiClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs at once; ignores type.
     */
    public PendingTask execute(int type, ApiCall call) {
        ResultSink sink = new ResultSink();
        call.execution.sendRequest(this, sink);
        return sink.task;
    }
}
