// Stand-in for the Google Mobile Ads AdRequest: built from the app's request builder, it keeps the
// request data of the builder's spec.
package adcore;

import app.adclient.RequestSpec;
import app.purchase.AdRequestBuilder;
import client.AdRequestData;

public class AdLoadRequest {
    public final AdRequestData requestData;

    public AdLoadRequest(AdRequestBuilder builder) {
        this.requestData = new AdRequestData((RequestSpec) builder.target);
    }
}
