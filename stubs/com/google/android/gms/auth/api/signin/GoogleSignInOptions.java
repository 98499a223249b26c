// Stand-in for the Google sign-in library's GoogleSignInOptions (sign-in options).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    // The games sign-in options (DEFAULT_GAMES_SIGN_IN).
    public static final GoogleSignInOptions u = new GoogleSignInOptions();
}
