package app.ads;

import com.gallenex.malayalam.islamic.quiz.MainActivity;

/**
 * Run on its own thread by the exit dialog's continue-later button (kind 2): saves the top score
 * and the cups, as every other quiz button does before leaving.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    /**
     * i is stored as kind; the exit dialog's continue-later button passes 2.
     */
    public ActivityTask(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on whatever thread started it; this class does no thread switching itself.
        MainActivity.saveTopScore(this.activity);
    }
}
