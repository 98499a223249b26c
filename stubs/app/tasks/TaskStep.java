// Stand-in for Play services' SuccessContinuation/Continuation (a step run on a finished task).
package app.tasks;

import tasks.PendingTask;

public interface TaskStep {
    Object handleAppSetIdResult(PendingTask task);
}
