/*
 * Dispatches the home screen's menu buttons by buttonId. Id 0 toggles the menu animation, id 1
 * opens the quiz rules dialog, id 2 starts the social screen, and any other id starts the quiz
 * screen in MainActivity.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.MalayalamTextView;
import com.gallenex.malayalam.islamic.quiz.R;
import com.gallenex.malayalam.islamic.quiz.SocialActivity;

public final class HomeMenuClickListener implements View.OnClickListener {

    public final int buttonId;
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity owner, int variant) {
        this.buttonId = variant;
        this.activity = owner;
    }

    @Override
    public void onClick(View view) {
        switch (buttonId) {
            case 0: {
                HomeActivity homeActivity = HomeActivity.instance;
                activity.toggleMenuAnimation();
                break;
            }
            case 1: {
                HomeActivity homeActivity = HomeActivity.instance;
                // Views are looked up through the dialog's window after setContentView, so the
                // rules layout must contain both the rules text view and the OK text view, or the
                // casts and calls fail.
                Dialog dialogRules = new Dialog(activity, R.style.Custom_Dialog);
                dialogRules.setContentView(R.layout.quiz_rules);
                MalayalamTextView rulesTextView = ((MalayalamTextView)dialogRules.getWindow().findViewById(R.id.quizrules_rules_textview));
                rulesTextView.setFormattedText(activity, activity.getString(R.string.quiz_rules_string));
                TextView okAndExitTextView = (TextView) dialogRules.getWindow().findViewById(R.id.quizrules_ok_textview);
                // Id 3 falls into ExitDialogClickListener's default branch, so tapping the OK text
                // only dismisses the dialog.
                okAndExitTextView.setOnClickListener(new ExitDialogClickListener(
                        activity, dialogRules, 3));
                dialogRules.show();
                break;
            }
            case 2: {
                HomeActivity homeActivity = HomeActivity.instance;
                Intent intentSocial = new Intent(activity, SocialActivity.class);
                activity.startActivity(intentSocial);
                break;
            }
            default: {
                // Every id other than 0, 1 and 2 lands here, so an unexpected id starts a quiz
                // rather than doing nothing.
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
