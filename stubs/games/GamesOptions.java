// Stand-in for Play Games' Games.GamesOptions.
package games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class GamesOptions {
    public final GoogleSignInAccount account;
    public final int flags;

    public GamesOptions(GoogleSignInAccount account, int flags) {
        this.account = account;
        this.flags = flags;
    }
}
