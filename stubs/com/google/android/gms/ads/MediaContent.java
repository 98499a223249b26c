// Stand-in for the Google Mobile Ads MediaContent of a native ad: holds its video controller.
package com.google.android.gms.ads;

import video.VideoController;

public class MediaContent {
    public final VideoController videoController;

    public MediaContent(VideoController videoController) {
        this.videoController = videoController;
    }

    public boolean hasVideoContent() {
        return videoController.hasVideoContent();
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
