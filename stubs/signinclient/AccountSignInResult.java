// Stand-in for the Google sign-in library's GoogleSignInResult (status and account).
package signinclient;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class AccountSignInResult {
    public final Status status;
    public final GoogleSignInAccount account;

    public AccountSignInResult(Status status, GoogleSignInAccount account) {
        this.status = status;
        this.account = account;
    }
}
