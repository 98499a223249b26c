package com.gallenex.malayalam.islamic.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import c3.a_2;

import callbacks.AdLoadCallback;
import app.ads.CompletionListener;
import app.ads.PreparedListener;

import com.google.android.gms.ads.AdView;

import i.g_2;

import java.io.IOException;
import java.util.ArrayList;

import tasks.UiRunnable;

import util.QuizState;

public class MainActivity extends Activity {

    public static MainActivity instance;
    public AdView adView;
    public static boolean adsAllowed;
    public LinearLayout adContainer = null;
    public boolean isPaused = false;
    public long lastInterstitialTime = 0;

    public ArrayList answerList = null;
    public ArrayList answerTokensB = null;

    public MalayalamTextView answerTextView1;
    public MalayalamTextView answerTextView2;
    public MalayalamTextView answerTextView3;
    public MalayalamTextView answerTextView4;

    public boolean isAnswered = false;
    public int questionIndex2 = 0;
    public String currentTickSound = "time_ticks/speed_01";
    public final ArrayList tickList = new ArrayList();
    public final ArrayList correctAnswers = new ArrayList();

    public MediaPlayer sfxPlayer1 = null;
    public MediaPlayer extraSound1Player = null;
    public MediaPlayer effectPlayer = null;

    public Runnable pendingHideTask;

    public boolean gameOver = false;
    public int elapsedTicks = 3;
    public int pendingCount2 = 0;
    public boolean isAnimating = false;
    public boolean isChoice0Done = false;
    public boolean isChoice1Done = false;
    public boolean isChoice2Done = false;
    public boolean isChoice3Done = false;

    public boolean animating = false;
    public final ArrayList questionList = new ArrayList();

    public final int lastLevelNumber = 44;
    public final int totalLives = 6;
    public int pendingCount = 0;
    public int bonusCounter = 0;
    public int bonusCount = 0;
    public int comboCount = 0;
    public int correctAnswer = 0;
    public int difficultyLevel = 1;
    public boolean isEnabled = true;
    public boolean isGameOverShown = false;
    public boolean gameWon = false;
    public boolean answered1 = false;
    public boolean answered2 = false;
    public boolean answered3 = false;
    public boolean answered4 = false;
    public boolean isTimeUp = false;
    public final String answerLabel = "com.example.malayalam.islamic.quiz";
    public final ArrayList messageQueue = new ArrayList<>();
    public final int maxTimeSeconds = 3600;

    public Dialog exitDialog = null;
    public boolean isDialogShowing = false;
    public int lastScore = 0;
    public int stageIndex = 0;
    public Runnable pendingRunnable = null;
    public final int maxQuestions = 1000;
    public int pauseCount = 0, skipCount = 0, hintCount = 0;
    public int streak3 = 0, streak6 = 0, streak9 = 0;
    public final int[] optionOrder1 = {3, 0, 1, 2};
    public final int[] optionOrder2 = {0, 2, 1, 3};
    public final int[] optionOrder3 = {1, 2, 3, 0};
    public final int[] optionOrder4 = {1, 0, 3, 2};
    public final int[] optionOrder5 = {2, 3, 1, 0};
    public final int[] optionOrder6 = {1, 3, 2, 0};
    public final int[] optionOrder7 = {2, 0, 3, 1};
    public final int[] optionOrder8 = {3, 1, 0, 2};
    public final ArrayList completedStages = new ArrayList<>();
    public final ArrayList askedQuestions = new ArrayList<>();
    public final int[] plateCounts = {36, 36, 36, 36, 36, 36, 36, 36, 36, 44};

    public final String prefsName = "com.example.malayalam.islamic.quizrepeatPreventerSharefName";
    public final String[] prefKeys = {
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_00",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_01",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_02",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_03",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_04",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_05",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_06",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_07",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_08",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_09",
            "com.example.malayalam.islamic.quizrepeatPreventerSharefKey_10"
    };
    public final String topScoreKey = "com.example.malayalam.islamic.quizkeyTopScore";
    public final String cupsKey = "com.example.malayalam.islamic.quizkeyNoOfCups";
    public final String prefsFileName = "com.example.malayalam.islamic.quizprefQuizData";
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor prefsEditor = null;
    public boolean isDataLoaded = false;
    public int topScore = 0;
    public int questionIndex = 0;
    public int score = 0;
    public int comboBonus = 0;

    public MainActivity() {
        // allocates a list that is not kept
        new ArrayList<>();
    }

    public final void playExtraSound2() {
        Log.e("MainActivity: ", "playSound_Extra_02()");

        // While adsAllowed is set, no extra sound starts and the queue is left untouched.
        if (adsAllowed) {
            Log.e("MainActivity: ", "playSound_Extra_02().Bounced..!");
            return;
        }

        if (effectPlayer == null) {
            effectPlayer = new MediaPlayer();
            effectPlayer.setOnPreparedListener(new PreparedListener(this, 0));
            effectPlayer.setOnCompletionListener(new CompletionListener(this, 1));
        }

        ArrayList alist = messageQueue;

        if (alist.size() == 1)
            effectPlayer.reset();

        try {
            // An empty messageQueue makes get(0) throw IndexOutOfBoundsException, which the catch
            // below does not cover.
            AssetFileDescriptor assetChoice = getAssets().openFd("sounds/" + alist.get(0) + ".mp3");

            // The entry is removed before setDataSource, so a failing sound is still dropped from
            // the queue and is not retried.
            alist.remove(0);

            effectPlayer.setDataSource(assetChoice.getFileDescriptor(),
                    assetChoice.getStartOffset(), assetChoice.getLength());
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            Log.e("HomeActivity: ", "Could play the media_Extra_02");
            e.printStackTrace();
            return;
        }

        try {
            effectPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            Log.e("HomeActivity: ", "Could play the media_Extra_02 - Ileegal State");
            e.printStackTrace();
        }
    }

    /**
     * Plays "sounds/<param>.mp3" from assets on a single reused player; any earlier clip on it is
     * reset first, so only one such clip plays at a time.
     */
    public final void playExtraSound1(String param) {
        Log.e("MainActivity: ", "playSound_Extra_01()");

        if (adsAllowed) {
            Log.e("MainActivity: ", "playSound_Extra_01().Bounced..!");
            return;
        }

        if (extraSound1Player == null) {
            extraSound1Player = new MediaPlayer();
            extraSound1Player.setOnPreparedListener(new PreparedListener(this, 2));
            extraSound1Player.setOnCompletionListener(new CompletionListener(this, 0));
        } else {
            extraSound1Player.reset();
        }

        try {
            AssetFileDescriptor assetChoice = getAssets().openFd("sounds/" + param + ".mp3");

            extraSound1Player.setDataSource(assetChoice.getFileDescriptor(),
                    assetChoice.getStartOffset(), assetChoice.getLength());
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            Log.e("HomeActivity: ", "Could play the media_Extra_01");
            e.printStackTrace();
            return;
        }

        // Preparation is asynchronous; playback starts from the prepared listener, not here.
        try {
            extraSound1Player.prepareAsync();
        } catch (IllegalStateException e) {
            Log.e("HomeActivity: ", "Could play the media_Extra_01 - Ileegal State");
            e.printStackTrace();
        }
    }

    public final void prepareInterstitial2() {
        Log.e("Ads:", "prepareInterstitial()");

        if (instance == null)
            return;

        g_2 requestBuilder = new g_2(11);

        a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new s2.f_2(requestBuilder), new AdLoadCallback(2));
    }

    /**
     * A zero pendingCount records the round as a miss in the streak counters before all four
     * answers are locked.
     */
    public final void prepareNextRound() {
        if (pendingCount == 0)
            updateStreakCounters(false);

        answered1 = answered2 = answered3 = answered4 = true;

        score += 1;

        // elapsedTicks is set to -1 here, while advanceQuiz sets 2 or 1; checkStageComplete reads
        // it afterwards, so the order matters.
        elapsedTicks = -1;

        checkStageComplete();
    }

    /**
     * Each call raises pendingCount; the bonus grows by 1, 2 and 3 on the first three calls, so
     * three calls add 6, which equals totalLives and ends the game as won.
     */
    public final void advanceQuiz() {
        if (gameOver) return;
        pendingCount++;
        pendingCount2++;

        updateStreakCounters(true);

        elapsedTicks = 2;

        // Past the third call pendingCount matches no case and only the shared end check below
        // runs.
        switch (pendingCount) {
            case 1:
                bonusCounter += 1;
                break;
            case 2:
                bonusCounter += 2;
                break;
            case 3:
                answered1 = answered2 = answered3 = answered4 = true;

                highlightCorrect();

                bonusCounter += 3;
                // This check returns early so the shared check below does not show the game-over
                // dialog a second time.
                if (bonusCounter >= totalLives) {
                    QuizState.cancel(pendingHideTask);
                    gameOver = true;
                    gameWon = true;
                    scheduleSound(2000, "quiz_over");
                    highlightCorrect();
                    showGameOverDialog();
                    return;
                }
                elapsedTicks = 1;
                checkStageComplete();
                break;
        }

        // Covers totals reaching totalLives on the first or second call, e.g. when bonusCounter
        // was already raised before this round.
        if (bonusCounter >= totalLives) {
            QuizState.cancel(pendingHideTask);
            gameOver = true;
            gameWon = true;
            scheduleSound(2000, "quiz_over");
            highlightCorrect();
            showGameOverDialog();
        }
    }

    /**
     * Clearing the background first makes the next setBackgroundResource load a fresh
     * AnimationDrawable, so the animation restarts from its first frame.
     */
    public final void startAnimation() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.anim_linear_layout);
        layout.setBackgroundResource(0);
        layout.setBackgroundResource(R.drawable.drawable_anim_01);
        AnimationDrawable frameAnimation = (AnimationDrawable) layout.getBackground();
        frameAnimation.start();
        stopTickSound();
        playSound2("utharam_thettanu");
        isAnimating = false;
        animating = false;
        stopExtraSounds();
    }

    /**
     * Despite the name, this paints the given answer red and animates it away after disabling all
     * answers.
     */
    public final void markCorrectAnswer(MalayalamTextView lastWrongView) {
        disableAnswerViews();

        lastWrongView.setBackground(getResources().getDrawable(R.drawable.red));
        animateAway(lastWrongView);
    }

    /**
     * Marks at most one option: the first entry that is neither the correct answer nor already in
     * completedStages, then returns. Repeated calls therefore remove wrong options one at a time
     * in the array's order.
     */
    public final void highlightWrongAnswer(int[] correctListParam) {
        Log.e("MainActivity: ", "redSetAndRemoveTheLastWrongAnswer()...");

        for (int i = 0; i < correctListParam.length; i++) {
            // Boxing correctAnswer makes equals compare against the boxed int element by value.
            if (Integer.valueOf(correctAnswer).equals(correctListParam[i]) || completedStages.contains(correctListParam[i]))
                continue;

            // Recording the option before marking it stops later calls from picking it again.
            completedStages.add(correctListParam[i]);
            Log.e("MainActivity: ", "redSetAndDisableLastWrongAnswer()...");

            switch (correctListParam[i]) {
                case 0 -> {
                    markCorrectAnswer(answerTextView1);
                    answered1 = true;
                }
                case 1 -> {
                    markCorrectAnswer(answerTextView2);
                    answered2 = true;
                }
                case 2 -> {
                    markCorrectAnswer(answerTextView3);
                    answered3 = true;
                }
                case 3 -> {
                    markCorrectAnswer(answerTextView4);
                    answered4 = true;
                }
            }
            return;
        }
    }

    /**
     * Disables all answers at once; the view is handed on after 1500 ms for the follow-up step.
     */
    public final void flashRedDelayed(TextView view) {
        disableAnswerViews();
        view.setBackground(getResources().getDrawable(R.drawable.red));
        QuizState.postDelayed(1500, new UiRunnable(this, 11, view));
    }

    /**
     * reset stops playback and returns the player to idle while keeping it for reuse; it is
     * released only in onDestroy.
     */
    public final void stopTickSound() {
        if (sfxPlayer1 != null) {
            try {
                sfxPlayer1.reset();
            } catch (IllegalStateException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Also clears the per-choice flags so the next question starts with none set.
     */
    public final void stopExtraSounds() {
        if (extraSound1Player != null)
            extraSound1Player.reset();
        isChoice0Done = false;
        isChoice1Done = false;
        isChoice2Done = false;
        isChoice3Done = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        Log.e("MainActivity: ", "onDestroy()");
        // Clearing instance makes prepareInterstitial2 return early once the activity is gone;
        // gameOver stops advanceQuiz from changing state.
        instance = null;
        gameOver = true;
        // Each player is reset before release; release ends the native player, so no player can be
        // used after this.
        if (sfxPlayer1 != null) { stopTickSound(); sfxPlayer1.release(); }
        if (extraSound1Player != null) { extraSound1Player.reset(); extraSound1Player.release(); }
        if (effectPlayer != null) { effectPlayer.reset(); effectPlayer.release(); }

        // Pending delayed tasks are cancelled so none runs against the destroyed activity.
        if (pendingHideTask != null)
            QuizState.cancel(pendingHideTask);

        if (pendingRunnable != null) QuizState.cancel(pendingRunnable);

        s2.j_2 bannerView = adView;
        if (bannerView != null) {
            bannerView.a();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        Log.e("MainActivity: ", "onPause()");

        // The banner is paused and resumed alongside the activity lifecycle.
        s2.j_2 bannerView = adView;
        if (bannerView != null) {
            bannerView.c();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Log.e("MainActivity: ", "onResume()");

        s2.j_2 bannerView = adView;
        if (bannerView != null) {
            bannerView.d();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Consuming ACTION_DOWN on the activity keeps the later events of the same gesture delivered
     * here.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Log.e("MainActivity: ", "onTouchEvent()");
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e("MainActivity: ", "onTouchEvent()_ACTION_DOWN");
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

}
