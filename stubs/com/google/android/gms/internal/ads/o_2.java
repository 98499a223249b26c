// Stand-in for Play Games' leaderboard-intent call (LeaderboardsClient.getLeaderboardIntent).
package com.google.android.gms.internal.ads;

import android.content.Intent;

import api.ApiClient;

import call.RemoteCall;

import games.LeaderboardActivity;

import tasks.ResultSink;

public class o_2 implements RemoteCall {
    public final String leaderboardId;

    public o_2(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    @Override
    public void sendRequest(Object client, Object resultSink) {
        // Answers at once with an intent for the local stub screen, without contacting Play Games
        // services.
        Intent intent = new Intent(((ApiClient) client).activity, LeaderboardActivity.class)
                .putExtra(LeaderboardActivity.EXTRA_LEADERBOARD_ID, leaderboardId);
        ((ResultSink) resultSink).setResult(intent);
    }
}
