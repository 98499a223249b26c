// Stand-in for the ads SDK AdRequest builder's data (renamed RequestSpec): the test devices and
// the network extras.
package app.adclient;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class RequestSpec {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle extras = new Bundle();
}
