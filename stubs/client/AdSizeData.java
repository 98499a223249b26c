// Stand-in for the Google Mobile Ads internal ad size parcel (the app-open size).
package client;

public class AdSizeData {
    public static AdSizeData create() {
        return new AdSizeData();
    }
}
