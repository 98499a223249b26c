// Stand-in for gms ConnectionResult (renamed ConnectionOutcome).
package app.result;

public class ConnectionOutcome {
}
