/*
 * Updates the social screen after a sign-out task finishes, and as a success listener starts a
 * returned Intent for a result.
 */
package app.ads;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.gallenex.malayalam.islamic.quiz.R;
import com.gallenex.malayalam.islamic.quiz.SocialActivity;

import tasks.CompletionCallback;
import tasks.SuccessCallback;
import tasks.PendingTask;

public final class SignOutCallback implements SuccessCallback, CompletionCallback {

    public final SocialActivity activity;

    public SignOutCallback(SocialActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onComplete(PendingTask task) {
        // This runs on completion whether the task succeeded or failed, so the signed-out message
        // and the sign-in text appear either way.
        activity.showMessage(0, Color.RED, "You are Signed Out.");
        activity.findViewById(R.id.social_activity_sign_out_textview).setVisibility(View.GONE);
        activity.findViewById(R.id.social_activity_sign_in_textview).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object param) {
        Intent intent = (Intent) param;
        activity.startActivityForResult(intent, 9003);
    }
}
