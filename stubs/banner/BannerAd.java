// Stand-in for the ads SDK banner ad object (renamed BannerAd): the context and format it was
// built for.
package banner;

import android.content.Context;

public class BannerAd {
    public final Context context;
    public final String format;

    public BannerAd(Context context, String format) {
        this.context = context;
        this.format = format;
    }
}
