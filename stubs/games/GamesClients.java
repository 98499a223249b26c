// Stand-in for Play Games' Games class (client factories).
package games;

import android.app.Activity;

import api.ApiClient;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class GamesClients {

    public static ApiClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new ApiClient(activity);
    }
}
