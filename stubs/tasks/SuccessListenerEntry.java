// Stand-in for Play services' success-listener entry of a Task (executor and listener).
package tasks;

import java.util.concurrent.Executor;

public class SuccessListenerEntry {
    public final Executor executor;
    public final SuccessCallback listener;

    public SuccessListenerEntry(Executor executor, SuccessCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(PendingTask task) {
        if (task.isSuccessful()) {
            executor.execute(() -> listener.onSuccess(task.getResult()));
        }
    }
}
