// Stand-in for Play services' Task: a result or a failure, and the listeners told of it.
package tasks;

import android.app.Activity;

import java.util.ArrayList;

public class PendingTask {
    public final ArrayList<SuccessListenerEntry> listenerQueue = new ArrayList<>();
    private final ArrayList<CompletionCallback> completionListeners = new ArrayList<>();
    public boolean cancelled;
    private boolean complete;
    private Object result;
    private Exception failure;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
        flushIfComplete();
    }

    public void setException(Exception failure) {
        this.failure = failure;
        complete = true;
        flushIfComplete();
    }

    public boolean isSuccessful() {
        return complete && !cancelled && failure == null;
    }

    public Exception getFailure() {
        return failure;
    }

    // A failed task throws its exception as it is, though it is not declared.
    public Object getResult() {
        // Play services wraps it in RuntimeExecutionException.
        if (failure != null) {
            PendingTask.<RuntimeException>rethrow(failure);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> void rethrow(Exception failure) throws E {
        throw (E) failure;
    }

    // The listener hears of completion on the main thread.
    public PendingTask addCompletionListener(Activity activity, CompletionCallback listener) {
        // The activity is ignored; Play services drops the listener once it stops.
        completionListeners.add(listener);
        flushIfComplete();
        return this;
    }

    public void flushIfComplete() {
        if (!complete) {
            return;
        }
        while (!listenerQueue.isEmpty()) {
            listenerQueue.remove(0).deliver(this);
        }
        while (!completionListeners.isEmpty()) {
            CompletionCallback listener = completionListeners.remove(0);
            MainThreadExecutors.main.execute(() -> listener.onComplete(this));
        }
    }
}
