/*
 * Drives the home, game and settings screens under Robolectric to check that a flipped setting
 * changes the static flags at once and that screens already open react without being rebuilt. Each
 * test builds its starting screen and captures the intent that screen fires. It then pauses and
 * stops that screen, as Android does when another covers it, and builds the next screen from the
 * captured intent. The switches are flipped through the settings list itself, so the keys used
 * here must match the ones the settings screen registers.
 */
package com.gallenex.malayalam.islamic.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.view.View;
import android.widget.ListAdapter;

import app.ads.ItemList;

import game.QuizEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings screen's switches take effect at once. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        // Static fields outlive a single test in the shared JVM, so every flag these tests read is
        // put back first; a flag left set by an earlier test would make results depend on run
        // order.
        Host.setUp(true);
        HomeActivity.instance = null;
        HomeActivity.quizExited = false;
        HomeActivity.musicSuppressed = false;
        MainActivity.instance = null;
        GoogleWalletMain.licenseChecked = false;
        GoogleWalletMain.licensed = false;
    }

    // Clicks the switch with the key in the settings list, as a tap on its row does.
    private static void tap(SettingsActivity settings, String key) throws InterruptedException {
        // The list adapter is filled only after setup, so a search before it exists would find no
        // rows.
        HomeTest.await(() -> settings.getListView().getAdapter() != null);
        ListAdapter adapter = settings.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((Preference) adapter.getItem(i)).getKey())) {
                // Goes through the list's item click, the path a real tap takes, so the screen's
                // own change handling runs instead of a bare value change.
                settings.getListView().performItemClick(null, i, 0);
                return;
            }
        }
        // Reached only when no row carries the key; the message names the key, so a renamed
        // preference fails plainly.
        throw new AssertionError(key);
    }

    @Test
    public void soundSwitchesApplyAtOnce() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeTest.await(() -> home.get().musicPrepared);
        home.get().settingsButton.performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        home.pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        tap(settings.get(), "pref_enable_quiz_event_sounds");
        // Each flag is checked right after its own tap while settings is still open, which is what
        // shows the change applies at once.
        assertFalse(HomeActivity.quizEventSoundsEnabled);
        tap(settings.get(), "pref_enable_time_ticker_sounds");
        assertFalse(HomeActivity.timeTickerSoundsEnabled);
        tap(settings.get(), "pref_enable_extra_sounds");
        assertFalse(HomeActivity.extraSoundsEnabled);
        tap(settings.get(), "pref_enable_ambient_sounds");
        assertFalse(HomeActivity.ambientSoundsEnabled);
        settings.pause().stop();
        // Back on the home screen with ambient sounds off, the prepared music must stay silent.
        home.restart().resume();
        assertFalse(home.get().musicPlayer.isPlaying());
        // Read again at the next start.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(HomeActivity.ambientSoundsEnabled || HomeActivity.quizEventSoundsEnabled);
        HomeTest.await(() -> again.musicPrepared);
        assertFalse(again.musicPlayer.isPlaying());
    }

    @Test
    public void malayalamFixSwitchReRendersQuestion() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.playButton.performClick();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        HomeTest.await(() -> main.questionTextView.getText().length() > 0);
        // The last argument, 2, becomes the correct answer index checked below; overwriting the
        // current slot lets the test know the exact text that should be drawn.
        QuizEntry entry = new QuizEntry("\u0D05\u0D35\u0D7B?", "\u0D15\u0D7D", "b", "c", "d", 2);
        ((ItemList) main.questionPool.get(main.stageIndex)).items.set(main.questionIndex, entry);
        // Hidden on purpose: finding it visible again later proves the whole question was redrawn.
        main.answerTextView2.setVisibility(View.INVISIBLE);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The game screen is stopped before settings opens, so the redraw awaited below happens on
        // a stopped screen.
        controller.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        tap(settings, "pref_fix_malayalam_issue");
        // The first tap turns malayalamFix off, so the question and first option must show exactly
        // as stored in the entry.
        assertFalse(MainActivity.malayalamFix);
        HomeTest.await(() -> entry.question.equals(main.questionTextView.getText().toString())
                && entry.option1.equals(main.answerTextView1.getText().toString()));
        assertEquals(View.VISIBLE, main.answerTextView2.getVisibility());
        assertEquals(2, main.correctAnswer);
        tap(settings, "pref_fix_malayalam_issue");
        // The second tap turns it back on, and the shown text then differs from the stored entry.
        assertTrue(MainActivity.malayalamFix);
        HomeTest.await(() -> "\u0D05\u0D35\u0D28\u0D4D\u200D?".equals(main.questionTextView.getText().toString())
                && "\u0D15\u0D32\u0D4D\u200D".equals(main.answerTextView1.getText().toString()));
    }
}
