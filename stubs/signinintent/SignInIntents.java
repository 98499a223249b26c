// Stand-in for the Google sign-in library's sign-in intent helpers (zbm/GoogleSignIn).
package signinintent;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

import signin.SignInAccounts;

import signinclient.AccountSignInResult;

/**
 * Builds the intent that opens the sign-in screen, and turns the intent that screen returns into a
 * status with an account.
 */
public class SignInIntents {
    public static final Logger logger = new Logger();

    /**
     * The options are ignored here, whereas the library puts them into the intent for the sign-in
     * screen.
     */
    public static Intent createIntent(Context context, GoogleSignInOptions options) {
        return new Intent(context, SignInHubActivity.class);
    }

    // The account the sign-in screen handed back; without one, the sign-in was cancelled (12501).
    public static AccountSignInResult resultFromIntent(Intent intent) {
        GoogleSignInAccount account = intent == null ? null
                : (GoogleSignInAccount) intent.getSerializableExtra(SignInAccounts.EXTRA_ACCOUNT);
        if (account == null) {
            return new AccountSignInResult(new Status(12501, null, null), null);
        }
        return new AccountSignInResult(new Status(0, null, null), account);
    }

    public static class Logger {
        public void log(String message) {
            Log.d("SignInIntents", message);
        }
    }
}
