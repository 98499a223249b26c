// Stand-in for the Google Mobile Ads VideoController.VideoLifecycleCallbacks.
package video;

public abstract class VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
}
