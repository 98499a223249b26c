/*
 * Opens a leaderboard from the social screen: variant 0 uses the scores leaderboard and any other
 * variant uses the cups leaderboard. Each click builds an API call for the leaderboard id read
 * from string resources and runs it through the leaderboards client for the last signed-in
 * account. It then registers a success listener on the main-thread executor. Both listener classes
 * start the Intent they receive with startActivityForResult under the same request code.
 */
package app.ads;

import android.view.View;

import com.gallenex.malayalam.islamic.quiz.R;
import com.gallenex.malayalam.islamic.quiz.SocialActivity;


import apicall.ApiCallBuilder;
import games.GamesClients;
import api.ApiClient;
import signin.SignInAccounts;
import tasks.MainThreadExecutor;
import tasks.MainThreadExecutors;
import tasks.SuccessListenerEntry;
import tasks.PendingTask;

public final class LeaderboardClickListener implements View.OnClickListener {

    public final int variant;
    public final SocialActivity activity;

    public LeaderboardClickListener(SocialActivity owner, int variant) {
        this.variant = variant;
        this.activity = owner;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0: {
                SocialActivity socialActivity = SocialActivity.currentInstance;
                // Request the leaderboard intent; the callback starts it once the task succeeds
                ApiClient client = GamesClients.getLeaderboardsClient(activity, SignInAccounts.getLastSignedInAccount(activity));
                String leaderboardId = activity.getResources().getString(R.string.leaderboard_scores);
                ApiCallBuilder builder = new ApiCallBuilder();
                builder.execution = new com.google.android.gms.internal.ads.o_2(leaderboardId);
                // Both branches use the same method key; only the leaderboard resource and the
                // callback class differ.
                builder.methodKey = 6631;
                PendingTask task = client.execute(0, builder.build());
                SignInCallback callback = new SignInCallback(activity);
                MainThreadExecutor executor = MainThreadExecutors.main;
                SuccessListenerEntry entry = new SuccessListenerEntry(executor, callback);
                // The entry is queued before flushIfComplete is called, so the listener is already
                // in the queue when the task's state is checked.
                task.listenerQueue.add(entry);
                task.flushIfComplete();
                break;
            }
            default: {
                SocialActivity socialActivity = SocialActivity.currentInstance;
                ApiClient client = GamesClients.getLeaderboardsClient(activity, SignInAccounts.getLastSignedInAccount(activity));
                String leaderboardId = activity.getResources().getString(R.string.leaderboard_cups);
                ApiCallBuilder builder = new ApiCallBuilder();
                builder.execution = new com.google.android.gms.internal.ads.o_2(leaderboardId);
                builder.methodKey = 6631;
                PendingTask task = client.execute(0, builder.build());
                // SocialAdCallback is used here only for its onSuccess, which starts the Intent
                // the same way SignInCallback does.
                SocialAdCallback callback = new SocialAdCallback(activity);
                MainThreadExecutor executor = MainThreadExecutors.main;
                SuccessListenerEntry entry = new SuccessListenerEntry(executor, callback);
                task.listenerQueue.add(entry);
                task.flushIfComplete();
                break;
            }
        }
    }
}
