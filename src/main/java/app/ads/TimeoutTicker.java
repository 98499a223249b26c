/*
 * Counts question time for MainActivity and applies a penalty when the time runs out. With kind 0,
 * scrollDown only posts UiStepTask step 27 to the UI thread. With any other kind, each call is one
 * tick: while the quiz is neither stopped nor over, it raises elapsedTicks and handles a timeout
 * once that count reaches lastLevelNumber. It then posts updateStatusViews through UiTaskRunnable
 * kind 0 and restarts the question delay timer.
 */
package app.ads;

import android.util.Log;

import com.gallenex.malayalam.islamic.quiz.MainActivity;

public final class TimeoutTicker implements ScrollAction {
  public final int kind;
  public final MainActivity activity;

  public TimeoutTicker(MainActivity activity, int i){
    this.kind = i;
    this.activity = activity;
  }

  @Override
public void scrollDown() {
        switch (this.kind) {
        case 0:{
        if (MainActivity.instance != null) {
            MainActivity.instance.runOnUiThread(new UiStepTask(27, this));
        }}
        break;
        default:{
        if (!this.activity.isStopped && !this.activity.gameOver) {
            // For example, with lastLevelNumber 10 the timeout branch runs on the tenth tick and
            // resets the count to 0.
            ++this.activity.elapsedTicks;
            if (this.activity.elapsedTicks >= this.activity.lastLevelNumber) {
                this.activity.elapsedTicks = 0;
                Log.e("MainActivity: ", "handleTimouts()...");
                if (!this.activity.gameOver) {
                    ++this.activity.pendingCount2;
                    ++this.activity.pendingCount;
                    // The lives lost grow with each repeated timeout: the first costs 1, the
                    // second 2 and the third 3, so three timeouts cost 6 in total. From the fourth
                    // on, pendingCount matches no case and nothing is added.
                    switch(this.activity.pendingCount) {
                    case 2:
                        this.activity.livesLost += 2;
                        break;
                    case 3:
                        this.activity.livesLost += 3;
                        break;
                    case 1:
                        this.activity.livesLost += 1;
                    }

                    // For the first two timeouts the counter restarts at 4 instead of 0, so the
                    // next timeout comes sooner: with lastLevelNumber 10, only 6 more ticks are
                    // needed.
                    if (this.activity.pendingCount2 < 3) {
                        this.activity.elapsedTicks = 4;
                        if (this.activity.livesLost < this.activity.totalLives) {
                            // The hint sound is queued only while lives remain, so a timeout that
                            // ends the game does not add it ahead of quiz_over.
                            this.activity.questionList.add("oru_thettutharam_neekki");
                        }

                        this.activity.cycleFrames();
                        if (this.activity.livesLost >= this.activity.totalLives) {
                            this.activity.gameOver = true;
                            this.activity.quizEnded = true;
                            this.activity.scheduleSound(2000, "quiz_over");
                            this.activity.highlightCorrect();
                            this.activity.showGameOverDialog();
                        }
                    } else {
                        // From the third timeout on, all four answers are marked answered and the
                        // correct one is highlighted. Clearing isAnimating and animating before
                        // checkStageComplete keeps the CompletionListener branch that needs both
                        // flags from playing the next-question sound for this state.
                        this.activity.answered1 = true;
                        this.activity.answered2 = true;
                        this.activity.answered3 = true;
                        this.activity.answered4 = true;
                        this.activity.cycleFrames();
                        this.activity.highlightCorrect();
                        if (this.activity.livesLost >= this.activity.totalLives) {
                            this.activity.gameOver = true;
                            this.activity.quizEnded = true;
                            this.activity.scheduleSound(2000, "quiz_over");
                            this.activity.highlightCorrect();
                            this.activity.showGameOverDialog();
                        } else {
                            this.activity.isAnimating = false;
                            this.activity.animating = false;
                            this.activity.checkStageComplete();
                        }
                    }
                }
            }

            Runnable task = new UiTaskRunnable(0, this);
            Log.e("MainActivity: ", "callFromUiThread()...");
            if (MainActivity.instance != null) {
                Log.e("MainActivity: ", "callFromUiThread().mMainActivityInstance != null");
                MainActivity.instance.runOnUiThread(task);
            } else {
                // When no instance is registered, this activity becomes MainActivity.instance, and
                // the status update is skipped for this tick.
                MainActivity.instance = this.activity;
            }

            // The delay timer is restarted on every tick, so ticking keeps going until isStopped or
            // gameOver stops the counting.
            this.activity.startQuestionDelayTimer();
        }}
        }
    }
}
