// Stand-in for Play services' app set ID client and its local fallback source.
package app.appset;

import appset.AppSetIdResult;

import java.util.UUID;

import tasks.PendingTask;

public class AppSetIdSource {
    public AppSetIdSource fallback;

    // The local source makes an ID of its own.
    public Object fetch() {
        PendingTask task = new PendingTask();
        // A new ID on every call.
        task.setResult(new AppSetIdResult(UUID.randomUUID().toString()));
        return task;
    }
}
