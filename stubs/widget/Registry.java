// Stand-in for the transport runtime's SchedulerConfig builder (renamed Registry, kind 17): the
// per-priority config values and the clock.
package widget;

import java.util.HashMap;

public class Registry {
    public final int kind;
    public Object entries = new HashMap();
    public Object clock;

    public Registry(int kind) {
        this.kind = kind;
    }
}
