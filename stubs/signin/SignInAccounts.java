// Stand-in for the Google sign-in library's account storage (GoogleSignIn.getLastSignedInAccount).
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

// Kept in the app's shared preferences, as the library keeps it.
public class SignInAccounts {
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private static final String PREFS = "com.google.android.gms.signin";

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        boolean signedIn = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("signedIn", false);
        return signedIn ? new GoogleSignInAccount() : null;
    }

    public static void remember(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("signedIn", true).commit();
    }

    public static void forget(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
