/*
 * Robolectric tests of the quiz screen: each begins with start, which writes a top score and cup
 * count to the quiz's preferences, builds MainActivity and lets the first question slide in. Time
 * then passes only through idle, which steps the main looper 100 ms at a time and draws a frame
 * while an option, the question or the bonus view is animating, so slides and throws finish as on
 * a device. entry, right and wrong find options through the current QuizEntry's correctOption, and
 * the tests read the activity's fields, such as score, livesLost, stageIndex and the sound queues,
 * to check scoring, lives, timeouts, plates and the saved results.
 */
package com.gallenex.malayalam.islamic.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.ads.ItemList;
import game.QuizEntry;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The quiz game: start, answers, timeouts, end dialogs, Back, menu, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Preference file and keys for the top score and cup count; start writes them and saved reads
     * them back.
     */
    private static final String DATA = "com.example.malayalam.islamic.quizprefQuizData";
    private static final String TOP = "com.example.malayalam.islamic.quizkeyTopScore";
    private static final String CUPS = "com.example.malayalam.islamic.quizkeyNoOfCups";
    /**
     * Index i is option i; a QuizEntry's correctOption indexes this array.
     */
    private static final int[] OPTIONS = {R.id.textview_1, R.id.textview_2, R.id.textview_3, R.id.textview_4};
    /**
     * The views whose running animations make idle draw a frame.
     */
    private static final int[] VIEWS = {R.id.textview_1, R.id.textview_2, R.id.textview_3, R.id.textview_4,
            R.id.textview_question, R.id.bonus_textview};
    /**
     * One shared offscreen target; the drawn pixels are never read.
     */
    private static final Canvas CANVAS = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));

    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity a;

    @Before
    public void setUp() {
        app = Host.setUp(true);
        // Static fields are reset so values an earlier test left do not carry over.
        MainActivity.soundsMuted = false;
        MainActivity.interstitialAd = null;
        GoogleWalletMain.licenseChecked = false;
        GoogleWalletMain.licensed = false;
        HomeActivity.quizExited = false;
        SocialActivity.score = 0;
        SocialActivity.cups = 0;
    }

    private void start(int top, int cups) {
        // commit writes synchronously, so the values are in place before the activity reads them
        // during setup.
        app.getSharedPreferences(DATA, 0).edit().putInt(TOP, top).putInt(CUPS, cups).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        idle(3600); // the first question slides in
    }

    /** Time passes in 0.1 s steps; while a view animation runs, each step draws a frame, as a device does. */
    private void idle(long ms) {
        View decor = a.getWindow().getDecorView();
        // The span is covered in whole 100 ms steps, rounded up: 3600 gives 36 steps, 150 gives 2.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean moving = false;
            for (int id : VIEWS) {
                Animation an = a.findViewById(id).getAnimation();
                // An animation that has ended, or none at all, does not count as moving.
                moving |= an != null && !an.hasEnded();
            }
            // Steps with nothing moving only advance the clock; otherwise the drawing time is set
            // to the new clock and a full draw steps the animations.
            if (moving) {
                ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
                decor.draw(CANVAS);
            }
        }
    }

    private QuizEntry entry() {
        // questionPool holds one ItemList per stage, so the current question is item questionIndex
        // of the list at stageIndex.
        return (QuizEntry) ((ItemList) a.questionPool.get(a.stageIndex)).items.get(a.questionIndex);
    }

    private TextView option(int i) {
        return a.findViewById(OPTIONS[i]);
    }

    private void right() {
        option(entry().correctOption).performClick();
    }

    /** The n-th wrong option (0-2) of the current question. */
    private TextView wrong(int n) {
        // Counts on from the right option, wrapping at 4: with correctOption 2, n = 0, 1, 2 give
        // options 3, 0, 1, so the three are distinct and never the right one.
        return option((entry().correctOption + 1 + n) % 4);
    }

    private void back() {
        // Calls onKeyDown directly and requires that it reports Back as handled.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    private String text(int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(Object root, int id) {
        // Dialog and View both have findViewById but share no type, so the root is told apart by
        // class.
        View view = root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static int bg(View v) {
        // The resource id Robolectric recorded for the drawable, which tells the green, red and
        // default option backgrounds apart.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** The texts are set from threads: waits (bounded) until the view shows the text. */
    private static void waitText(TextView v, String text) throws InterruptedException {
        // Each round runs what other threads posted to the main looper, without moving its clock,
        // then sleeps 10 ms; about 3 s at most before the assertion.
        for (int i = 0; i < 300 && !text.contentEquals(v.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(text, v.getText().toString());
    }

    private int visibleOptions() {
        int n = 0;
        for (int id : OPTIONS) {
            n += a.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    private int saved(String key) {
        // -1 marks a key never saved, unlike a saved 0.
        return app.getSharedPreferences(DATA, 0).getInt(key, -1);
    }

    @Test
    public void startLoadsAPlatePerStageAndPresentsTheFirstQuestion() throws Exception {
        start(0, 0);
        // One plate of questions for each of ten stages.
        assertEquals(10, a.questionPool.size());
        SharedPreferences plates = app.getSharedPreferences(a.prefsName, 0);
        for (int s = 0; s < 10; s++) {
            // Each stage's history holds the plate just chosen followed by ":", and question texts
            // count plates from 1, so a stored "4:" means "plate 5".
            int plate = Integer.parseInt(plates.getString(a.prefKeys[s], "").replace(":", "")) + 1;
            assertEquals("Stage " + (s + 1) + ", plate " + plate + ", question 1",
                    ((QuizEntry) ((ItemList) a.questionPool.get(s)).items.get(0)).question);
        }
        assertEquals(View.VISIBLE, a.questionTextView.getVisibility());
        waitText(a.questionTextView, entry().question);
        waitText(option(3), entry().option4);
        assertEquals(4, visibleOptions());
        assertTrue(option(0).isEnabled());
        // Each stage has two questions.
        assertEquals("Question: 1/2", text(R.id.question_status_textview));
        assertEquals("38", text(R.id.timer_status_textview));
        // 7.4 s later the timer has dropped from 38 to 30 and the speed_02 tick sound is playing.
        idle(7400);
        assertEquals("30", text(R.id.timer_status_textview));
        assertEquals("time_ticks/speed_02", a.currentTickSound);
        assertTrue(a.extraSound1Player.isPlaying());
    }

    @Test
    public void rightAnswersScoreAndWinTheGame() throws Exception {
        // Two cups saved before; the win adds a third.
        start(0, 2);
        TextView right = option(entry().correctOption);
        right.performClick();
        assertEquals(R.drawable.green, bg(right));
        assertEquals(1, a.score);
        // After 3.6 s the answered option is back to its default background and the next question
        // is coming in.
        idle(3600);
        assertEquals(R.drawable.answer_default, bg(right));
        waitText(a.questionTextView, entry().question);
        // Ten stages of two questions need 20 right answers; 30 only bounds the loop.
        for (int i = 0; i < 30 && !a.gameOver; i++) {
            right();
            idle(3600);
        }
        Dialog win = ShadowDialog.getLatestDialog();
        assertTrue(win.isShowing());
        // Starting from top score 0, the final score is also the new local top score.
        assertEquals("Local Top Score: " + a.score + "\nYour Score: " + a.score, text(win, R.id.youwin_score_status_textview));
        assertEquals(3, a.cups);
        // Play again leaves the quiz: it marks the quiz exited, finishes and saves top score and
        // cups.
        win.findViewById(R.id.youwin_play_again_button).performClick();
        assertTrue(HomeActivity.quizExited);
        assertTrue(a.isFinishing());
        assertEquals(a.score, saved(TOP));
        assertEquals(3, saved(CUPS));
    }

    @Test
    public void wrongAnswersCostLivesUntilGameOver() throws Exception {
        // A top score of 10 that the score of 0 here never beats.
        start(10, 2);
        TextView first = wrong(0);
        first.performClick();
        assertEquals(R.drawable.red, bg(first));
        // While the wrong pick is thrown away, every option is disabled, the right one included.
        assertFalse(option(entry().correctOption).isEnabled());
        assertEquals(1, a.livesLost);
        idle(1500); // thrown away
        assertEquals(View.INVISIBLE, first.getVisibility());
        idle(800); // the answers come back after the throw
        assertTrue(option(entry().correctOption).isEnabled());
        first.performClick();
        // A thrown-away option cannot be picked again.
        assertEquals("Invalid selection!", ShadowToast.getTextOfLatestToast());
        wrong(1).performClick();
        // Within one question the k-th wrong pick costs k lives: 1, then 2, then 3, making 6,
        // which ends the game.
        assertEquals(3, a.livesLost);
        wrong(2).performClick();
        assertEquals(6, a.livesLost);
        assertTrue(a.gameOver);
        assertEquals(R.drawable.green, bg(option(entry().correctOption)));
        // The game-over dialog comes between 4.9 s and 5.1 s after the last pick.
        idle(4900);
        assertNull(ShadowDialog.getLatestDialog());
        idle(200);
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(over.isShowing());
        // The life shown is 6 minus livesLost: 6 - 6 = 0.
        assertEquals("Life: 0", text(R.id.life_status_textview));
        assertEquals("Could not break the Local Top Score!", text(over, R.id.gameover_message_textview));
        assertEquals("Local Top Score: 10\nYour Score: 0", text(over, R.id.gameover_score_status_textview));
    }

    @Test
    public void timeoutsRemoveWrongOptionsThenShowTheRightOneAndMoveOn() {
        start(0, 0);
        right();
        idle(3600);
        right(); // stage 1 done: bonuses give lives back, so three timeouts do not end the game
        idle(3600);
        assertEquals(-2, a.livesLost);
        // Waits in 1 s steps, at most 60, for the running timer to expire.
        for (int i = 0; i < 60 && a.livesLost == -2; i++) {
            idle(1000);
        }
        // A timeout costs lives as a wrong pick does, 1 for the first, and removes one wrong
        // option.
        assertEquals(-1, a.livesLost);
        assertEquals(3, visibleOptions());
        // Each timeout restarts the timer at 40.
        assertEquals("40", text(R.id.timer_status_textview));
        // The next timeout comes at exactly 40 s: none after 39 s, one at 40 s, costing 2.
        idle(39000);
        assertEquals(-1, a.livesLost);
        idle(1000);
        assertEquals(1, a.livesLost);
        assertEquals(2, visibleOptions());
        // The third timeout costs 3, leaving 4 lost, under 6, so the game goes on with only the
        // right option left, in green.
        idle(40000);
        assertEquals(4, a.livesLost);
        assertEquals(1, visibleOptions());
        assertEquals(R.drawable.green, bg(option(((QuizEntry) ((ItemList) a.questionPool.get(1)).items.get(0)).correctOption)));
        assertEquals(1, a.questionIndex);
        assertFalse(a.gameOver);
        idle(3600);
        // 3.6 s later the next question shows all four options again.
        assertEquals(4, visibleOptions());
    }

    @Test
    public void gameOverDialogSocialScoresAndMainMenu() {
        // One right answer, then three wrong picks: score 1 beats top score 0 as the game ends.
        start(0, 2);
        right();
        idle(3600);
        wrong(0).performClick();
        wrong(1).performClick();
        wrong(2).performClick();
        idle(5000);
        Dialog over = ShadowDialog.getLatestDialog();
        assertEquals("Local Top Score!", text(over, R.id.gameover_message_textview));
        // Social scores opens SocialActivity with the score in its static field; the top score is
        // already saved by then.
        over.findViewById(R.id.gameover_social_scores_textview).performClick();
        assertEquals(SocialActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, SocialActivity.score);
        assertEquals(1, saved(TOP));
        // Main menu closes the dialog, finishes the quiz and suggests removing ads.
        over.findViewById(R.id.gameover_main_menu_textview).performClick();
        assertFalse(over.isShowing());
        assertTrue(a.isFinishing());
        assertEquals(app.getString(R.string.remove_ads_toast_suggestion), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitDialogWithContinueLaterAndMainMenu() {
        start(0, 0);
        back();
        Dialog exit = a.exitDialog;
        idle(100);
        assertTrue(exit.isShowing());
        // The dialog carries a native ad, whose loaded headline is "Test Ad".
        assertEquals("Test Ad", text(exit, R.id.ad_headline));
        exit.findViewById(R.id.exitdialog_play_again_textview).performClick();
        assertFalse(exit.isShowing());
        // While the activity is stopped the question timer does not tick.
        controller.pause().stop();
        int ticks = a.elapsedTicks;
        idle(3000);
        assertEquals(ticks, a.elapsedTicks); // the quiz waits
        controller.restart().start().resume();
        idle(1000);
        assertEquals(ticks + 1, a.elapsedTicks);
        back();
        // The second Back shows the same dialog again.
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exitdialog_main_menu_textview).performClick();
        assertTrue(a.isFinishing());
        assertEquals(app.getString(R.string.remove_ads_toast_suggestion), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quizMenuSettingsAboutShareAndReport() {
        start(0, 0);
        ShadowActivity menu = shadowOf(a);
        // clickMenuItem runs the activity's options-menu handler for that id.
        menu.clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), menu.getNextStartedActivity().getComponent().getClassName());
        menu.clickMenuItem(R.id.action_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("Malayalam Islamic Quiz\n\nAbout text (placeholder).", text(about, R.id.about_content_textview).trim());
        about.findViewById(R.id.about_ok_textview).performClick();
        assertFalse(about.isShowing());
        menu.clickMenuItem(R.id.action_share);
        Intent share = menu.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries the app's store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        String[] subjects = {"Found Wrong Answer in Malayalam Islamic Quiz", "Contact Malayalam Islamic Quiz Developer"};
        for (int item = 0; item < 2; item++) {
            menu.clickMenuItem(R.id.action_report_an_issue);
            // Report an issue shows a two-item list; items 0 and 1 choose the mail subject.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
            // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does.
            Intent mail = menu.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(subjects[item], mail.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test // rules: lives per question, streak and stage bonuses
    public void livesCountPerQuestionAndBonusesPayBackLives() {
        start(0, 0);
        // A wrong pick, then the right one on the same question: the answer still scores 1 and one
        // life is lost.
        wrong(0).performClick();
        right();
        assertEquals(1, a.score);
        idle(3600);
        wrong(0).performClick(); // a new question: the first wrong pick costs one life again
        assertEquals(2, a.livesLost);
        right(); // end of stage 1: +2 and a life back; the broken streak pays nothing
        assertEquals(1, a.stageIndex);
        assertEquals(4, a.score);
        assertEquals(1, a.livesLost);
        idle(3600);
        right();
        idle(3600);
        right(); // 3 in a row: +1, end of stage 2: 4 in a row +2, stage +3, a life back each
        assertEquals(12, a.score);
        assertEquals(-2, a.livesLost);
        idle(1000);
        // The life shown is 6 minus livesLost, 6 - (-2) = 8, updated within the following second.
        assertEquals("Life: 8", text(R.id.life_status_textview));
        idle(2600);
        wrong(0).performClick();
        wrong(1).performClick();
        wrong(2).performClick(); // 6 lives lost in one question: 4 lost, the quiz goes on
        assertFalse(a.gameOver);
        idle(3600);
        wrong(0).performClick();
        wrong(1).performClick(); // 4 + 1 + 2 >= 6: lives used up
        assertTrue(a.gameOver);
        idle(2300); // the wrong option is thrown away before the game-over dialog
        right();
        // After game over a right pick changes neither score nor stage.
        assertEquals(12, a.score);
        assertEquals(2, a.stageIndex);
    }

    @Test // rules: queued sounds
    public void eachSoundCompletionStartsOneQueuedSound() {
        start(0, 0);
        a.correctAnswers.add("uttaram_shariyanu_02");
        a.questionList.add("oru_thettutharam_neekki");
        a.stageHistory.add("audtha_stage");
        // sfxPlayer1's completion takes one sound from the head of correctAnswers and leaves the
        // other two queues as they are.
        shadowOf(a.sfxPlayer1).invokeCompletionListener();
        assertEquals(0, a.correctAnswers.size());
        assertEquals(1, a.questionList.size());
        assertEquals(1, a.stageHistory.size());
        idle(600); // that sound plays to its end, then the next one starts
        // With Host's 500 ms sounds, 600 ms lets that sound end; the next comes from questionList
        // while stageHistory waits.
        assertEquals(0, a.questionList.size());
        assertEquals(1, a.stageHistory.size());
    }

    @Test // rules: plate choice
    public void platesDoNotRepeatUntilAllAreUsedThenStartOver() {
        start(0, 0);
        SharedPreferences plates = app.getSharedPreferences(a.prefsName, 0);
        Set<String> seen = new HashSet<>();
        // The plate chosen at start counts as the first one seen.
        seen.add(plates.getString(a.prefKeys[0], "").replace(":", ""));
        for (int i = 1; i < 36; i++) {
            // assignPlate puts its choice in the static plateNumber and appends it to the stage's
            // history.
            a.assignPlate(0);
            // Set.add returns false on a repeat, so each of the 35 further plates must be new.
            assertTrue(seen.add(String.valueOf(MainActivity.plateNumber)));
        }
        a.assignPlate(0); // all 36 used: the history starts over with the new plate
        // The history is reset to the new plate alone, with its trailing ":".
        assertEquals(MainActivity.plateNumber + ":", plates.getString(a.prefKeys[0], ""));
    }

    @Test // rules: top score and cups
    public void topScoreIsRaisedAndSavedWithTheCups() {
        start(3, 2);
        assertEquals("Top Score: 3", text(R.id.topscore_textview));
        right();
        idle(3600);
        right(); // score 5 beats 3
        idle(1000);
        // Within a second the top score line shows the new score and the bonus view shows "Top!".
        assertEquals("Top Score: 5", text(R.id.topscore_textview));
        assertEquals("Top!", text(R.id.bonus_textview));
        back();
        // Leaving through the main menu saves the new top score while the cup count stays at 2.
        a.exitDialog.findViewById(R.id.exitdialog_main_menu_textview).performClick();
        assertEquals(5, saved(TOP));
        assertEquals(2, saved(CUPS));
    }
}
