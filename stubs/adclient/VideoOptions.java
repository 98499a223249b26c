// Stand-in for the Google Mobile Ads video options parcel.
package adclient;

import adsapi.VideoConfig;

public class VideoOptions {
    public final boolean startMuted;
    public final boolean keepMuted;

    public VideoOptions(VideoConfig options) {
        this.startMuted = options.startMuted;
        this.keepMuted = options.keepMuted;
    }
}
