// Stand-in for the Google sign-in library's GoogleSignInAccount (the signed-in account).
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

// Serializable so that the sign-in result intent can carry it.
public class GoogleSignInAccount implements Serializable {
}
