/*
 * Click handler that dismisses its dialog. In mode 0 it also finishes the current
 * GoogleWalletMain.instance and, 700 ms later, runs DelayedTask(2) on the main looper.
 */
package app.ads;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;

import tasks.DelayedTask;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                GoogleWalletMain googleWalletMain = GoogleWalletMain.instance;
                dialog.dismiss();
                // This finishes the static instance, which is not necessarily the activity that
                // owns the dialog.
                GoogleWalletMain.instance.finish();
                // The task is posted on the main looper, so it runs on the UI thread after the
                // activity has been asked to finish.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(2), 700L);
                return;
            default:
                GoogleWalletMain googleWalletMain2 = GoogleWalletMain.instance;
                dialog.dismiss();
                return;
        }
    }
}
