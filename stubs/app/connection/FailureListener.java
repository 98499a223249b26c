// Stand-in for gms OnConnectionFailedListener (renamed FailureListener).
package app.connection;

import app.result.ConnectionOutcome;

public interface FailureListener {
    void forwardEvent(ConnectionOutcome outcome);
}
