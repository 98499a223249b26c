/*
 * Reacts to a MediaPlayer finishing, with the kind chosen at construction selecting which of
 * MainActivity's players it serves. Kind 0 only logs. Kind 1 resets effectPlayer and, while
 * messageQueue is non-empty, calls playExtraSound2, so each completion starts at most one more
 * sound. Any other kind drives sfxPlayer1 through MainActivity's queued sound lists and starts the
 * next sound when the last one ends, which chains the quiz audio together.
 */
package app.ads;

import android.media.MediaPlayer;
import android.util.Log;

import com.gallenex.malayalam.islamic.quiz.MainActivity;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
  public final int kind;
  public final MainActivity activity;

  public CompletionListener(MainActivity activity, int i){
    this.kind = i;
    this.activity = activity;
  }

  @Override
public void onCompletion(MediaPlayer mp) {
        switch (this.kind) {
        case 0:{
        Log.e("MainActivity: ", "onCompletion()");}
        break;
        case 1:{
        // Completion can arrive after effectPlayer has been cleared, and the null check skips all
        // work in that case.
        if (this.activity.effectPlayer != null) {
                // reset leaves the player idle, ready to take a new data source before the next
                // queued sound.
                this.activity.effectPlayer.reset();
                if (this.activity.messageQueue.size() != 0) {
                    this.activity.playExtraSound2();
                }

            }}
        break;
        default:{
        Log.e("MainActivity: ", "onCompletion()");
            if (this.activity.sfxPlayer1 != null) {
                // Only one queued sound is started per completion: correct answers first, then
                // ticks, then questions and stage history, each popped from the front, and only
                // then the next-question sound.
                if (this.activity.correctAnswers.size() != 0) {
                    this.activity.stopTickSound();
                    this.activity.playSound((String)this.activity.correctAnswers.get(0));
                    this.activity.correctAnswers.remove(0);
                } else if (this.activity.tickList.size() != 0) {
                    this.activity.stopTickSound();
                    this.activity.playSound("sliding_03");
                    // Each tick entry is a Runnable that is run once on the UI thread after the
                    // sliding sound starts, and removing index 0 keeps the list in first-in,
                    // first-out order.
                    this.activity.runOnUiThread((Runnable)this.activity.tickList.get(0));
                    this.activity.tickList.remove(0);
                    // If the activity was paused in the meantime, the sound just started is
                    // stopped, sfxPlayer1 is released and nulled, and isPaused is cleared, so this
                    // branch does nothing more until sfxPlayer1 is set again.
                    if (this.activity.isPaused) {
                        this.activity.stopTickSound();
                        this.activity.sfxPlayer1.release();
                        this.activity.sfxPlayer1 = null;
                        this.activity.isPaused = false;
                        return;
                    }
                } else if (this.activity.questionList.size() != 0) {
                    // Once the quiz has ended, pending sounds are dropped instead of played
                    if (this.activity.quizEnded) {
                        this.activity.questionList.clear();
                        return;
                    }
                    this.activity.stopTickSound();
                    this.activity.playSound((String)this.activity.questionList.get(0));
                    this.activity.questionList.remove(0);
                } else if (this.activity.stageHistory.size() != 0) {
                    if (this.activity.quizEnded) {
                        this.activity.stageHistory.clear();
                        return;
                    }
                    this.activity.stopTickSound();
                    this.activity.playSound((String)this.activity.stageHistory.get(0));
                    this.activity.stageHistory.remove(0);
                } else if (this.activity.isAnimating && !this.activity.quizEnded && this.activity.animating) {
                    this.activity.isAnimating = false;
                    this.activity.animating = false;
                    this.activity.stopTickSound();
                    this.activity.playSound("adutha_chodyam");
                }
            }}
        }
    }
}
