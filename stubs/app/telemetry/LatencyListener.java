// Stand-in for a gms telemetry latency callback (renamed LatencyListener).
package app.telemetry;

public interface LatencyListener {
    void logTiming(int event, long startMillis, String detail);

    void logTiming(int event, long startMillis);
}
