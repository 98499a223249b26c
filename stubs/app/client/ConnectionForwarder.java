// Stand-in for the gms connection-failed relay (renamed ConnectionForwarder): keeps the outcomes
// it is handed.
package app.client;

import java.util.ArrayList;
import java.util.List;

import app.result.ConnectionOutcome;

public class ConnectionForwarder {
    public final List<ConnectionOutcome> outcomes = new ArrayList<>();

    public void forwardEvent(ConnectionOutcome outcome) {
        outcomes.add(outcome);
    }
}
