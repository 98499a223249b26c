/*
 * Runnable that sets the purchase button views of a GoogleWalletMain screen. Modes 0 and 1 do the
 * same thing: they show the dollar_1_button but disable it. Any other mode hides the progress bar
 * and progress text and shows the button without changing whether it is enabled. Views are looked
 * up on each run, so the button, and in the default mode the progress views, must be in the
 * current layout or a NullPointerException follows. The task touches views, so it belongs on the
 * UI thread.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.R;

public final class ButtonVisibilityTask implements Runnable {
    public final int mode;
    public final GoogleWalletMain activity;

    public ButtonVisibilityTask(GoogleWalletMain googleWalletMain, int i) {
        this.mode = i;
        this.activity = googleWalletMain;
    }

    @Override
    public final void run() {
        int i = this.mode;
        GoogleWalletMain googleWalletMain = this.activity;
        switch (i) {
            case 0:
                GoogleWalletMain googleWalletMain2 = GoogleWalletMain.instance;
                Button button = (Button) googleWalletMain.findViewById(R.id.dollar_1_button);
                // In modes 0 and 1, the progress bar and text are found but left unchanged.
                ProgressBar progressBar = (ProgressBar) googleWalletMain.findViewById(R.id.wallet_button_progressbar);
                TextView textView = (TextView) googleWalletMain.findViewById(R.id.wallet_progress_textview);
                button.setVisibility(View.VISIBLE);
                // Visible but disabled, so the button shows without taking taps.
                button.setEnabled(false);
                return;
            case 1:
                GoogleWalletMain googleWalletMain3 = GoogleWalletMain.instance;
                Button button2 = (Button) googleWalletMain.findViewById(R.id.dollar_1_button);
                ProgressBar progressBar2 = (ProgressBar) googleWalletMain.findViewById(R.id.wallet_button_progressbar);
                TextView textView2 = (TextView) googleWalletMain.findViewById(R.id.wallet_progress_textview);
                button2.setVisibility(View.VISIBLE);
                button2.setEnabled(false);
                return;
            default:
                GoogleWalletMain googleWalletMain4 = GoogleWalletMain.instance;
                Button button3 = (Button) googleWalletMain.findViewById(R.id.dollar_1_button);
                ProgressBar progressBar3 = (ProgressBar) googleWalletMain.findViewById(R.id.wallet_button_progressbar);
                TextView textView3 = (TextView) googleWalletMain.findViewById(R.id.wallet_progress_textview);
                // Hiding the progress views with GONE frees their layout space for the button.
                progressBar3.setVisibility(View.GONE);
                textView3.setVisibility(View.GONE);
                button3.setVisibility(View.VISIBLE);
                return;
        }
    }
}
