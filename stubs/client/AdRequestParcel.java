// Stand-in for the Google Mobile Ads request parcel sent to the ad service.
package client;

import android.content.Context;

public class AdRequestParcel {
    public final Context context;
    public final AdRequestData data;

    public AdRequestParcel(Context context, AdRequestData data) {
        this.context = context;
        this.data = data;
    }
}
