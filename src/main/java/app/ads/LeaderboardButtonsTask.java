package app.ads;

import android.app.Dialog;
import android.view.View;

import com.gallenex.malayalam.islamic.quiz.R;

/**
 * Kind 9: posted 5 s after the leaderboard dialog's banner request; shows the dialog's buttons in
 * place of its progress bar whether or not the banner has loaded.
 */
public final class LeaderboardButtonsTask implements Runnable {
    public final int kind;
    public final Object target;

    public LeaderboardButtonsTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // target must be the leaderboard dialog; any other object fails this cast with
        // ClassCastException.
        Dialog dialog = (Dialog) target;
        // Changes views, so it must run on the UI thread; whichever of this and the banner
        // listener comes second repeats the same result.
        dialog.getWindow().findViewById(R.id.leader_boards_dialog_ll_buttons).setVisibility(View.VISIBLE);
        dialog.getWindow().findViewById(R.id.leader_boards_dialog_pb).setVisibility(View.GONE);
    }
}
