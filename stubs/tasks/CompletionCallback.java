// Stand-in for Play services' OnCompleteListener.
package tasks;

public interface CompletionCallback {
    void onComplete(PendingTask task);
}
