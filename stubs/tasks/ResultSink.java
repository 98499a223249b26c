// Stand-in for Play services' TaskCompletionSource: the side of a task that a call completes.
package tasks;

public class ResultSink {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        // Unlike Play services, completing twice does not throw.
        task.setResult(result);
    }
}
