// Stand-in for Play Games' achievements-intent call (x_2.n) and, for the ads SDK, the request-parcel helpers.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.Intent;

import api.ApiClient;

import call.RemoteCall;

import client.AdRequestData;
import client.AdRequestParcel;

import games.AchievementsActivity;

import tasks.ResultSink;

public class x_2 {
    // AchievementsClient.getAchievementsIntent
    public static final RemoteCall n = (client, resultSink) ->
            ((ResultSink) resultSink).setResult(new Intent(((ApiClient) client).activity, AchievementsActivity.class));

    public static AdRequestParcel b(Context context, AdRequestData request) {
        return new AdRequestParcel(context, request);
    }
}
