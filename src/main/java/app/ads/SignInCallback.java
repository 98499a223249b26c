/*
 * Handles the completion of a sign-in task on the social screen, and as a success listener starts
 * a returned Intent for a result. On success it shows the signed-in state and then submits scores.
 * On failure it starts sign-in again and shows the sign-in text.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.gallenex.malayalam.islamic.quiz.R;
import com.gallenex.malayalam.islamic.quiz.SocialActivity;

import tasks.CompletionCallback;
import tasks.SuccessCallback;
import tasks.PendingTask;

public final class SignInCallback implements SuccessCallback, CompletionCallback {

    public final SocialActivity activity;

    public SignInCallback(SocialActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            GoogleSignInAccount signedInAccount = (GoogleSignInAccount) task.getResult();
            activity.showSignedInState();
            activity.submitScores();
        }
        else {
            SocialActivity instance = SocialActivity.currentInstance;

            activity.startSignIn();
            activity.findViewById(R.id.social_activity_sign_in_textview).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object param) {
        Intent intent = (Intent) param;
        // The result comes back to the activity's onActivityResult with request code 90204.
        activity.startActivityForResult(intent, 90204);
    }

}
