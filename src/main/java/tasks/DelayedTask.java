package tasks;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;

import buttons.ShowButtonsTask;

/**
 * Posted on the main looper after the wallet screen closed: once licensed, the remaining screens
 * drop their ads.
 */
public final class DelayedTask implements Runnable {
    public final int mode;

    public DelayedTask(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        // licensed is read when this runs, not when it is posted, so a purchase finished during
        // the delay still counts.
        if (GoogleWalletMain.licensed) {
            new ShowButtonsTask(1).run();
        }
    }
}
