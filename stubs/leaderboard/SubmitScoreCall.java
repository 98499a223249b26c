// Stand-in for Play Games' submit-score call (LeaderboardsClient.submitScore).
package leaderboard;

import call.RemoteCall;

import games.LeaderboardActivity;

import tasks.ResultSink;

public class SubmitScoreCall implements RemoteCall {
    public final String leaderboardId;
    public final int score;

    public SubmitScoreCall(String leaderboardId, int score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public void sendRequest(Object client, Object resultSink) {
        // Records the score locally at once rather than sending it to Play Games.
        LeaderboardActivity.submit(leaderboardId, score);
        ((ResultSink) resultSink).setResult(null);
    }
}
