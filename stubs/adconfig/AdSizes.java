// Stand-in for the Google Mobile Ads AdSize: the banner size asked for.
package adconfig;

import android.content.Context;

public class AdSizes {
    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // getInlineAdaptiveBannerAdSize: the width in dp, the height left to the ad
    public static AdSizes inlineAdaptive(Context context, int width) {
        // The context is ignored here.
        return new AdSizes(width, 0);
    }
}
