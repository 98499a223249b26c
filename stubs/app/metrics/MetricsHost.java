// Stand-in for a gms metrics host (renamed MetricsHost): its tracker keeps the events and
// latencies it is given.
package app.metrics;

import java.util.ArrayList;
import java.util.List;

public class MetricsHost {
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public final List<Object[]> events = new ArrayList<>();

        public void logEvent(int event, long elapsedMillis, Object a, Object b, String detail) {
            events.add(new Object[]{event, elapsedMillis, a, b, detail});
        }

        public void logLatency(int event, long elapsedMillis) {
            events.add(new Object[]{event, elapsedMillis});
        }
    }
}
