// Stand-in for the Google sign-in library's GoogleSignInClient.
package signinclient;

import android.app.Activity;
import android.content.Context;

import checks.Checks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import signin.SignInAccounts;

import tasks.PendingTask;

public class AccountSignInClient {
    public final Object options;
    public final Context context;

    public AccountSignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    // Succeeds with the remembered account; without one it fails with SIGN_IN_REQUIRED (4).
    public PendingTask silentSignIn() {
        PendingTask task = new PendingTask();
        GoogleSignInAccount account = SignInAccounts.getLastSignedInAccount(context);
        if (account != null) {
            task.setResult(account);
        }
        else {
            task.setException(Checks.toApiException(new Status(4, null, null)));
        }
        return task;
    }

    public PendingTask signOut() {
        SignInAccounts.forget(context);
        PendingTask task = new PendingTask();
        task.setResult(null);
        return task;
    }

    // 4: Play services are present, so the plain sign-in intent is used.
    public int getSignInMode() {
        return 4;
    }
}
