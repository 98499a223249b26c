// Stand-in for the Google Mobile Ads VideoOptions and its builder (one class in the app's code).
package adsapi;

public class VideoConfig {
    public boolean startMuted;
    public boolean keepMuted;

    public VideoConfig(int unused) {
    }

    public VideoConfig(VideoConfig builder) {
        this.startMuted = builder.startMuted;
        this.keepMuted = builder.keepMuted;
    }
}
