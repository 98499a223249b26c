// Stand-in for Play Games' AchievementsClient.
package gamesapi;

import android.app.Activity;

import api.ApiClient;

import games.GamesOptions;

public class AchievementsApiClient extends ApiClient {
    public final GamesOptions options;

    public AchievementsApiClient(Activity activity, GamesOptions options) {
        super(activity);
        this.options = options;
    }
}
