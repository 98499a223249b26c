// Stand-in for an ads SDK event sink (renamed zs): keeps the events it receives.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zs {
    public final List<o6> events = new ArrayList<>();

    public void c(o6 event) {
        events.add(event);
    }
}
