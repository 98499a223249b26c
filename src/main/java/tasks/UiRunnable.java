package tasks;

import android.widget.TextView;

import app.ads.ScrollAction;

import com.gallenex.malayalam.islamic.quiz.MainActivity;

/**
 * A delayed MainActivity step run on its UI thread: kind 11 throws the wrong pick away, kind 12
 * plays the scheduled sound.
 */
public final class UiRunnable implements ScrollAction, Runnable {
    public final MainActivity activity;
    public final int kind;
    public final Object arg;

    public UiRunnable(MainActivity activity, int kind, Object arg) {
        this.activity = activity;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void scrollDown() {
        // May be called from any thread; the step itself always runs on the activity's UI thread.
        activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                // For kind 11, arg must be the TextView of the wrong pick.
                activity.animateAway((TextView) arg);
                break;
            default:
                // Every kind other than 11 plays a sound; arg must then be a String, and the tick
                // sound is stopped first.
                activity.stopTickSound();
                activity.playSound((String) arg);
                break;
        }
    }
}
