// Stand-in for the Google Mobile Ads NativeAd: holds the assets it is given (absent ones are null).
package adcontent;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.internal.ads.tn;

/**
 * Holds assets in public fields; destroy only sets a flag, unlike the SDK's NativeAd, whose
 * destroy disposes of the ad.
 */
public class NativeAdContent {
    public String headline;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    public String advertiser;
    public Double starRating;
    public tn c;
    public MediaContent mediaContent;
    public boolean destroyed;

    public NativeAdContent(String headline, MediaContent mediaContent) {
        this.headline = headline;
        this.mediaContent = mediaContent;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Double getStarRating() {
        return starRating;
    }

    public void destroy() {
        destroyed = true;
    }
}
