// Stand-in for Play Games' unlock-achievement call (AchievementsClient.unlock).
package achievement;

import call.RemoteCall;

import games.AchievementsActivity;

import tasks.ResultSink;

/**
 * Records the ID locally instead of contacting Play Games.
 */
public class UnlockAchievementCall implements RemoteCall {
    public final String achievementId;

    public UnlockAchievementCall(String achievementId) {
        this.achievementId = achievementId;
    }

    @Override
    public void sendRequest(Object client, Object resultSink) {
        AchievementsActivity.unlocked.add(achievementId);
        ((ResultSink) resultSink).setResult(null);
    }
}
