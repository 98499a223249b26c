// Stand-in for the Google Mobile Ads RequestConfiguration: holds the values it is given.
package adconfig;

import java.util.List;

public class AdRequestConfig {
    public final int childDirected;
    public final int underAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;
    public final PrivacyState publisherPrivacy;

    public AdRequestConfig(int childDirected, int underAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds, PrivacyState publisherPrivacy) {
        this.childDirected = childDirected;
        this.underAgeOfConsent = underAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.publisherPrivacy = publisherPrivacy;
    }
}
