/*
 * Checks the social screen's sign-in, sign-out, leaderboard and achievement buttons, and the
 * hand-over of a finished game's score, cups and grade to the leaderboards and achievements. The
 * hand-over lives in static fields of SocialActivity that pending sets before a test. Two routes
 * read them: MainActivity.signInIfOnline after a game, and SocialActivity when it opens or when
 * submitScores is called. Results are read back from the static stores of LeaderboardActivity and
 * AchievementsActivity. Time moves only when the helpers idle the main looper, and SocialTest.open
 * also sleeps in real time for work on a background thread.
 */
package com.gallenex.malayalam.islamic.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import games.AchievementsActivity;
import games.LeaderboardActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import signin.SignInAccounts;

/** The social screen and the score hand-over after a game, over the sign-in and Play Games stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    /**
     * Board ids the score and the cups go to; best reads the stored value per id back from
     * LeaderboardActivity.bestScores.
     */
    private static final String SCORES = "placeholder_leaderboard_scores", CUPS = "placeholder_leaderboard_cups";
    /**
     * Tests compare only the start of the latest toast with this text.
     */
    private static final String UPDATED = "Your 'Social Scores' have been updated successfully..!";
    private Application app;

    @Before
    public void setUp() {
        // Keeps the Application the sign-in account is remembered in and forgotten from; the
        // offline test calls Host.setUp again with false.
        app = Host.setUp(true);
        pending(false, 0, 0, false);
        SocialActivity.scoresSubmitted = false;
        GoogleWalletMain.licenseChecked = false;
        LeaderboardActivity.bestScores.clear();
        AchievementsActivity.unlocked.clear();
    }

    /**
     * hasCups is derived rather than passed, so cups of 0 turns it off and 4 turns it on.
     */
    private static void pending(boolean pending, int score, int cups, boolean grade) {
        SocialActivity.scoresPendingSubmit = pending;
        SocialActivity.score = score;
        SocialActivity.cups = cups;
        SocialActivity.hasCups = cups > 0;
        SocialActivity.hasAchievementGrade = grade;
    }

    // Posted work waits for the next frame (a layout pass holds the queue until then).
    private static void frame() {
        // Moves the main looper clock 20 ms so one frame's worth of posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static SocialActivity open() throws InterruptedException {
        SocialActivity activity = Robolectric.buildActivity(SocialActivity.class).setup().get();
        // The ads are set up on a background thread; the screen shows once they are ready.
        for (int i = 0; i < 300 && shown(activity, R.id.ll_all_uis) != View.VISIBLE; i++) {
            Thread.sleep(10);
            frame();
        }
        // Fails here with a visibility mismatch rather than later on a view that never showed.
        assertEquals(View.VISIBLE, shown(activity, R.id.ll_all_uis));
        return activity;
    }

    private static MainActivity game() {
        // Built without an intent; tests then call signInIfOnline directly to take the after-game
        // route.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        frame();
        return main;
    }

    private static String message(Activity a) {
        return ((TextView) a.findViewById(R.id.social_activity_messages_textview)).getText().toString();
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        frame();
    }

    private static Integer best(String board) {
        return LeaderboardActivity.bestScores.get(board);
    }

    private static List<Object> unlocked() {
        // Copies the unlocked set into a list so it can equal a one-item list; a second unlocked
        // achievement makes the comparison fail.
        return Arrays.asList(AchievementsActivity.unlocked.toArray());
    }

    private static IntentForResult started(Activity a, int requestCode, Class<?> screen) {
        // Consumes the next started-for-result intent, so a second call sees the one after it.
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** Runs the stand-in sign-in screen on the started intent and hands its result back, as Android does. */
    private static void signInThroughScreen(SocialActivity activity) {
        IntentForResult started = started(activity, 9001, SignInHubActivity.class);
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, started.intent).setup().get();
        // Passes the hub's own result code and data back under the original intent, so
        // onActivityResult gets what a real sign-in round trip would deliver.
        shadowOf(activity).receiveResult(started.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        frame();
    }

    @Test
    public void offlineShowsMessageAndSignIn() throws Exception {
        // Called again with false after setUp's online call; the texts below are what the screen
        // shows without a network.
        Host.setUp(false);
        pending(true, 90, 0, false);
        SocialActivity activity = open();
        assertEquals("Last score not submitted..!\nPlease turn ON the Internet to submit it now...", message(activity));
        assertEquals("Network not available.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, shown(activity, R.id.social_activity_sign_in_textview));
        click(activity, R.id.social_activity_sign_in_textview);
        assertEquals("Internet not available.\nPlease turn it ON and try again.", ShadowToast.getTextOfLatestToast());
        // Offline, the sign-in button only shows a toast and starts no sign-in screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // With nothing pending, a newly opened screen shows the plain network message instead of
        // the unsubmitted-score one.
        SocialActivity.scoresPendingSubmit = false;
        assertEquals("Please turn ON the Internet..!", message(open()));
    }

    @Test
    public void silentSignInShowsSignedInAndSubmitsPendingScore() throws Exception {
        // A remembered account lets the screen sign in silently, which is why no sign-in screen is
        // started below.
        SignInAccounts.remember(app);
        pending(true, 150, 4, true);
        SocialActivity activity = open();
        assertEquals("You are Signed In", message(activity));
        assertEquals(View.VISIBLE, shown(activity, R.id.social_activity_sign_out_textview));
        assertEquals(View.GONE, shown(activity, R.id.social_activity_sign_in_textview));
        assertTrue(activity.findViewById(R.id.social_activity_leader_boards_textview).isEnabled());
        assertTrue(activity.findViewById(R.id.social_activity_achievements_textview).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(Integer.valueOf(150), best(SCORES));
        assertEquals(Integer.valueOf(4), best(CUPS));
        // 150 lies in the band 141 to 160, which gives grade c, as the boundary test also shows.
        assertEquals(Arrays.asList("placeholder_achievement_grade_c"), unlocked());
        assertFalse(SocialActivity.scoresPendingSubmit);
        assertTrue(SocialActivity.scoresSubmitted);
        // After submitting, the score is reset to 0 and the pending flag cleared, so the same
        // score is not left waiting.
        assertEquals(0, SocialActivity.score);
        // The screen scrolls down to the native ad once it is laid out (ScrollToBottomAction).
        ScrollView sv = (ScrollView) activity.findViewById(R.id.exit_dialog_sv_root);
        assertEquals(0, sv.getScrollY());
        // 1500 ms of looper time lets the delayed scroll run; the expected offset, content height
        // minus view height, is the lowest scroll position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(sv.getScrollY() > 0);
        assertEquals(sv.getChildAt(0).getHeight() - sv.getHeight(), sv.getScrollY());
    }

    @Test
    public void afterGameSignedInSubmitsAtOnce() throws Exception {
        SignInAccounts.remember(app);
        // The pending flag is false here, yet the score is still submitted, so the after-game
        // route does not depend on it.
        pending(false, 150, 3, true); // as the win dialog hands them over
        game().signInIfOnline();
        frame();
        assertEquals(Integer.valueOf(150), best(SCORES));
        assertEquals(Integer.valueOf(3), best(CUPS));
        assertEquals(Arrays.asList("placeholder_achievement_grade_c"), unlocked());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(UPDATED));
        assertFalse(SocialActivity.scoresPendingSubmit);
        assertTrue(SocialActivity.scoresSubmitted);
        assertEquals(0, SocialActivity.score);
    }

    @Test
    public void afterGameFailedSignInDropsPendingScore() throws Exception {
        // Game over while not signed in: the failed silent sign-in drops the pending score.
        pending(false, 90, 0, false);
        game().signInIfOnline();
        frame();
        // No account is remembered, so the silent sign-in fails and the score is dropped rather
        // than kept; no board gets a value.
        assertFalse(SocialActivity.scoresPendingSubmit);
        assertTrue(LeaderboardActivity.bestScores.isEmpty());
    }

    @Test
    public void signInFailuresLeaveSignedOut() throws Exception {
        pending(true, 90, 0, false);
        SocialActivity activity = open();
        // Opening while signed out starts the sign-in screen; that first request is thrown away so
        // later checks see only new ones.
        shadowOf(activity).getNextStartedActivityForResult();
        // Cancelled (no account in the result), then a result under another request code.
        activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(5000, Activity.RESULT_OK, new Intent());
        frame();
        assertNull(SignInAccounts.getLastSignedInAccount(app));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, shown(activity, R.id.social_activity_sign_in_textview));
        assertFalse(activity.findViewById(R.id.social_activity_leader_boards_textview).isEnabled());
        assertTrue(LeaderboardActivity.bestScores.isEmpty());
        // Neither failed result clears the pending score, which is why the successful sign-in
        // below still submits 90.
        assertTrue(SocialActivity.scoresPendingSubmit);
        // The sign-in button asks for the sign-in screen again.
        click(activity, R.id.social_activity_sign_in_textview);
        // This time the hub's result completes the sign-in and the kept score of 90 reaches the
        // score board.
        signInThroughScreen(activity);
        assertEquals(Integer.valueOf(90), best(SCORES));
    }

    @Test
    public void signOutForgetsAccount() throws Exception {
        SignInAccounts.remember(app);
        SocialActivity activity = open();
        click(activity, R.id.social_activity_sign_out_textview);
        // The toast has two spaces and the message a trailing dot; both are matched exactly as the
        // screen shows them.
        assertEquals("You are  Signed Out", ShadowToast.getTextOfLatestToast());
        assertNull(SignInAccounts.getLastSignedInAccount(app));
        assertEquals("You are Signed Out.", message(activity));
        assertEquals(View.VISIBLE, shown(activity, R.id.social_activity_sign_in_textview));
        assertEquals(View.GONE, shown(activity, R.id.social_activity_sign_out_textview));
        assertFalse(activity.findViewById(R.id.social_activity_leader_boards_textview).isEnabled());
        assertFalse(activity.findViewById(R.id.social_activity_achievements_textview).isEnabled());
    }

    @Test
    public void leaderboardsDialogOpensScoresAndCups() throws Exception {
        SignInAccounts.remember(app);
        SocialActivity activity = open();
        click(activity, R.id.social_activity_leader_boards_textview);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 5000 ms of looper time passes before the dialog's button row is expected to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.leader_boards_dialog_ll_buttons).getVisibility());
        dialog.findViewById(R.id.leader_boards_dialog_tv_top_scores).performClick();
        frame();
        // Both dialog buttons use request code 90204 and differ only in the board id extra.
        assertEquals(SCORES, started(activity, 90204, LeaderboardActivity.class).intent.getStringExtra(LeaderboardActivity.EXTRA_LEADERBOARD_ID));
        dialog.findViewById(R.id.leader_boards_dialog_tv_cups).performClick();
        frame();
        assertEquals(CUPS, started(activity, 90204, LeaderboardActivity.class).intent.getStringExtra(LeaderboardActivity.EXTRA_LEADERBOARD_ID));
    }

    @Test
    public void achievementsOpenTheAchievementsScreen() throws Exception {
        SignInAccounts.remember(app);
        SocialActivity activity = open();
        click(activity, R.id.social_activity_achievements_textview);
        started(activity, 9003, AchievementsActivity.class);
    }

    @Test
    public void notSignedInMessages() throws Exception {
        SignInAccounts.remember(app);
        SocialActivity activity = open();
        SignInAccounts.forget(app); // the account goes away while the signed-in screen shows
        // The buttons are still enabled from the signed-in state, so these clicks reach handlers
        // that find no account.
        click(activity, R.id.social_activity_leader_boards_textview);
        assertEquals("There was some problem...!\nLeaderboards not available\nStatus: You are Signed Out", message(activity));
        assertEquals(message(activity), ShadowToast.getTextOfLatestToast());
        // With no account, no leaderboard dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
        click(activity, R.id.social_activity_achievements_textview);
        assertEquals("There was some problem...!\nAchievements not available\nStatus: You are Signed Out", message(activity));
        assertEquals(message(activity), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.social_activity_sign_out_textview);
        assertEquals("Not Signed In.\n\nSign In and try again..", ShadowToast.getTextOfLatestToast());
        // Sign-out without an account starts nothing either.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void gradeBandBoundariesPickTheAchievement() throws Exception {
        SignInAccounts.remember(app);
        MainActivity main = game();
        SocialActivity activity = open();
        // Each score pairs with the grade at the same index; a band includes its upper end, so 120
        // gives d, 121 and 140 give d_plus, and 141 gives c.
        int[] scores = {120, 121, 140, 141, 160, 161, 180, 181, 200, 201, 220, 221, 240, 241, 260};
        String[] grades = {"d", "d_plus", "d_plus", "c", "c", "c_plus", "c_plus", "b", "b", "b_plus", "b_plus", "a", "a", "a_plus", "a_plus"};
        for (int i = 0; i < scores.length; i++) {
            // After a game (the sign-in task's listener) and on the social screen (submitScores).
            for (int path = 0; path < 2; path++) {
                // Cleared every round so the list holds only this submission's achievement.
                AchievementsActivity.unlocked.clear();
                // Route 0 leaves the pending flag false and goes through the game's
                // signInIfOnline; route 1 sets it true and calls submitScores, so both routes must
                // agree at every boundary.
                pending(path == 1, scores[i], 0, true);
                if (path == 0) {
                    main.signInIfOnline();
                    frame();
                } else {
                    activity.submitScores();
                }
                // The message names the score and the route, so a failure shows which boundary
                // broke where.
                assertEquals("score " + scores[i] + " path " + path,
                        Arrays.asList("placeholder_achievement_grade_" + grades[i]), unlocked());
            }
        }
    }
}
