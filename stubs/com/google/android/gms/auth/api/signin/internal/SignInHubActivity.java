// Stand-in for the Google sign-in library's SignInHubActivity (the interactive sign-in screen).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import signin.SignInAccounts;

// The user signs in at once: the account is remembered and handed back as the result.
public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = new GoogleSignInAccount();
        SignInAccounts.remember(this);
        setResult(RESULT_OK, new Intent().putExtra(SignInAccounts.EXTRA_ACCOUNT, account));
        finish();
    }
}
