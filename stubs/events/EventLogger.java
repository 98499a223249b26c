// Stand-in for the Play Billing library's event logger: keeps the log entries it is given.
package events;

import com.google.android.gms.internal.play_billing.z1_2;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<z1_2> entries = new ArrayList<>();

    public synchronized void log(z1_2 entry) {
        entries.add(entry);
    }

    public synchronized void logInit(z1_2 entry) {
        entries.add(entry);
    }
}
