/*
 * Handles MainActivity's button clicks, selected by kind. Kinds 0 and 1 save the top score and
 * open SocialActivity, raising startRequested when it is not already running. Kind 2 runs
 * ActivityTask on a new thread, marks the activity stopped, pauses the ticker player and sends the
 * task to the background. Any other kind is the full exit: it saves the score, finishes the
 * activity and shuts down all three MediaPlayers before it may show an interstitial.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.SocialActivity;

public final class MainButtonListener implements View.OnClickListener {
  public final int kind;
  public final MainActivity activity;

  public MainButtonListener(MainActivity activity, int i){
    this.kind = i;
    this.activity = activity;
  }

  @Override
public void onClick(View v) {
        switch (this.kind) {
        case 0:{
        MainActivity.saveTopScore(this.activity);
        // startRequested is raised only while SocialActivity.isRunning is false.
        if (!SocialActivity.isRunning) {
            SocialActivity.startRequested = true;
        }

        this.activity.startActivity(new Intent(this.activity, SocialActivity.class));}
        break;
        case 1:{
        MainActivity.saveTopScore(this.activity);
        if (!SocialActivity.isRunning) {
            SocialActivity.startRequested = true;
        }

        this.activity.startActivity(new Intent(this.activity, SocialActivity.class));}
        break;
        case 2:{
        MainActivity activity = MainActivity.instance;
            (new Thread(new ActivityTask(this.activity, 2))).start();
            this.activity.isStopped = true;
            if (this.activity.extraSound1Player != null) {
                try {
                    if (this.activity.extraSound1Player.isPlaying()) {
                        // isQuestionReady is set only when the ticker player was actually playing
                        // at the moment it is paused.
                        this.activity.isQuestionReady = true;
                        this.activity.extraSound1Player.pause();
                    }
                } catch (IllegalStateException ignored) {
                }
            }

            // moveTaskToBack(true) puts the whole task behind other tasks without finishing the
            // activity, and the exit dialog is closed afterwards.
            this.activity.moveTaskToBack(true);
            this.activity.exitDialog.dismiss();}
        break;
        default:{
        // soundsMuted is set first so that onPrepared calls arriving during shutdown do not start
        // any player.
        MainActivity.soundsMuted = true;
            MainActivity.saveTopScore(this.activity);
            this.activity.finish();
            this.activity.exitDialog.dismiss();
            // Each player is muted, reset, released and nulled. Nulling the field makes null
            // checks elsewhere, such as those in CompletionListener, skip that player.
            if (this.activity.extraSound1Player != null) {
                this.activity.extraSound1Player.setVolume(0.0F, 0.0F);
                this.activity.extraSound1Player.reset();
                this.activity.extraSound1Player.release();
                this.activity.extraSound1Player = null;
            }

            if (this.activity.effectPlayer != null) {
                this.activity.effectPlayer.setVolume(0.0F, 0.0F);
                this.activity.effectPlayer.reset();
                this.activity.effectPlayer.release();
                this.activity.effectPlayer = null;
            }

            if (this.activity.sfxPlayer1 != null) {
                this.activity.sfxPlayer1.setVolume(0.0F, 0.0F);
                this.activity.sfxPlayer1.reset();
                this.activity.sfxPlayer1.release();
                this.activity.sfxPlayer1 = null;
            }

            this.activity.maybeShowInterstitial();}
        }
    }
}
