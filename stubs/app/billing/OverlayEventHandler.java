// Stand-in for the ads SDK overlay event relay (renamed OverlayEventHandler): the overlay token,
// payload and active flag, and the events it sent.
package app.billing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OverlayEventHandler {
    public String token;
    public Object payload;
    public boolean active;
    public final List<Object[]> sentEvents = new ArrayList<>();

    public void sendEvent(String name) {
        sentEvents.add(new Object[]{name, null});
    }

    public void sendEventWithParams(String name, Map params) {
        sentEvents.add(new Object[]{name, params});
    }
}
