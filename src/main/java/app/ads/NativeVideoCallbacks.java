package app.ads;

import android.app.Activity;
import android.util.Log;

import video.VideoLifecycleCallbacks;

/**
 * Video callbacks of a native ad; kind 1 is the home screen, 2 the quiz, 3 the social screen.
 */
public final class NativeVideoCallbacks extends VideoLifecycleCallbacks {
    public final Activity activity;
    public final int kind;

    public NativeVideoCallbacks(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onVideoEnd() {
        // Only the end of the video is handled; every other video event keeps the
        // VideoLifecycleCallbacks behaviour.
        Log.d("NatAdv", "onVideoEnd()");
    }
}
