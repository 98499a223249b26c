// Stand-in for Play Games' leaderboard screen; the submitted scores (best per leaderboard) are kept here.
package games;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardActivity extends Activity {
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    public static final Map<String, Integer> bestScores = new HashMap<>();

    /**
     * A higher score wins and is kept in memory only; Play Games stores scores on its servers and
     * can rank lower scores first.
     */
    public static void submit(String leaderboardId, int score) {
        Integer best = bestScores.get(leaderboardId);
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String leaderboardId = getIntent().getStringExtra(EXTRA_LEADERBOARD_ID);
        Integer best = bestScores.get(leaderboardId);
        TextView text = new TextView(this);
        text.setText("Leaderboard " + leaderboardId + "\nBest: " + (best != null ? best : "none"));
        setContentView(text);
    }
}
