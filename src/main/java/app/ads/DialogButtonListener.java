/*
 * Handles clicks on the exit dialog's buttons for MainActivity. Kinds 0 to 3 save the top score,
 * finish the activity, dismiss the dialog and then may show an interstitial, and kinds 0 and 2
 * also set HomeActivity.quizExited. Any other kind only dismisses the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;

public final class DialogButtonListener implements View.OnClickListener {
  public final int kind;
  public final MainActivity activity;
  public final Dialog dialog;

  public DialogButtonListener(MainActivity activity, Dialog dialog, int i){
    this.kind = i;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
public void onClick(View view) {
        switch (this.kind) {
        case 0:{
        MainActivity.saveTopScore(this.activity);
        HomeActivity.quizExited = true;
        this.activity.finish();
        // finish only schedules the activity's teardown, so the activity can still be used for
        // dismissing the dialog and for maybeShowInterstitial.
        this.dialog.dismiss();
        this.activity.maybeShowInterstitial();}
        break;
        case 1:{
        MainActivity.saveTopScore(this.activity);
        this.activity.finish();
        this.dialog.dismiss();
        this.activity.maybeShowInterstitial();}
        break;
        case 2:{
        MainActivity.saveTopScore(this.activity);
        HomeActivity.quizExited = true;
        this.activity.finish();
        this.dialog.dismiss();
        this.activity.maybeShowInterstitial();}
        break;
        case 3:{
        MainActivity.saveTopScore(this.activity);
        this.activity.finish();
        this.dialog.dismiss();
        this.activity.maybeShowInterstitial();}
        break;
        default:{
        this.dialog.dismiss();}
        }
    }
}
