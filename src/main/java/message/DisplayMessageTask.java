package message;

import android.view.View;
import android.widget.TextView;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.R;

/**
 * Shows the message in the wallet screen's message view in the given colour; run it on the UI
 * thread.
 */
public final class DisplayMessageTask implements Runnable {
    public final GoogleWalletMain activity;
    public final int color;
    public final String message;
    public final int mode;

    public DisplayMessageTask(GoogleWalletMain googleWalletMain, int color, String message, int i) {
        this.activity = googleWalletMain;
        this.color = color;
        this.message = message;
        this.mode = i;
    }

    @Override
    public final void run() {
        // Looked up on each run in the wallet screen's layout; color is an ARGB int, as
        // setTextColor takes, not a resource id.
        TextView textView = (TextView) activity.findViewById(R.id.wallet_message_textview);
        textView.setTextColor(color);
        textView.setText(message);
        // Shown last, so the message does not appear with the old text or colour.
        textView.setVisibility(View.VISIBLE);
    }
}
