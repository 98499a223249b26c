// Stand-in for the transport runtime's SchedulerConfig (renamed SchedulingConfig): the clock and
// the per-priority config values.
package scheduling;

import java.util.Map;

import time.TimeSource;

public class SchedulingConfig {
    public final TimeSource clock;
    public final Map values;

    public SchedulingConfig(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
