// Stand-in for the Google Mobile Ads internal request data built from a request spec.
package client;

import app.adclient.RequestSpec;

public class AdRequestData {
    public final RequestSpec spec;

    public AdRequestData(RequestSpec spec) {
        this.spec = spec;
    }
}
