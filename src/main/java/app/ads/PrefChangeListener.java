/*
 * Keeps static settings in sync with SharedPreferences. Each of the four sound keys copies its new
 * boolean, defaulting to true, into a HomeActivity static flag. The Malayalam fix key updates
 * MainActivity.malayalamFix and, when a quiz screen instance exists, redraws its current question
 * and answers so the new setting shows at once. Keys not listed are ignored.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.SettingsActivity;

import game.QuizEntry;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        Log.e("HomeActivity: ", "onSharedPreferenceChanged()...");
        int settingsState = SettingsActivity.state;
        if (key.equals("pref_enable_quiz_event_sounds")) {
            HomeActivity.quizEventSoundsEnabled = pref.getBoolean(
                    "pref_enable_quiz_event_sounds", true);
        } else if (key.equals("pref_enable_time_ticker_sounds")) {
            HomeActivity.timeTickerSoundsEnabled = pref.getBoolean(
                    "pref_enable_time_ticker_sounds", true);
        } else if (key.equals("pref_enable_ambient_sounds")) {
            HomeActivity.ambientSoundsEnabled = pref.getBoolean(
                    "pref_enable_ambient_sounds", true);
        } else if (key.equals("pref_enable_extra_sounds")) {
            HomeActivity.extraSoundsEnabled = pref.getBoolean(
                    "pref_enable_extra_sounds", true);
        } else if(key.equals("pref_fix_malayalam_issue")) {
            // The current value is passed as the default, so a missing key leaves malayalamFix
            // unchanged.
            com.gallenex.malayalam.islamic.quiz.MainActivity.malayalamFix = pref.getBoolean(
                    "pref_fix_malayalam_issue", com.gallenex.malayalam.islamic.quiz.MainActivity.malayalamFix);
            com.gallenex.malayalam.islamic.quiz.MainActivity mainActivity =
                    com.gallenex.malayalam.islamic.quiz.MainActivity.instance;
            // When MainActivity.instance is null, only the static flag changes.
            if(mainActivity != null) {
                // Re-render the current question and its answers
                mainActivity.questionTextView.setQuestionText(mainActivity,
                        ((QuizEntry) ((ItemList) mainActivity.questionPool.get(mainActivity.stageIndex)).items.get(mainActivity.questionIndex)).question);

                // All four answer views are made visible before their text is set, so an answer
                // hidden earlier reappears with the redraw.
                mainActivity.answerTextView1.setVisibility(View.VISIBLE);
                mainActivity.answerTextView2.setVisibility(View.VISIBLE);
                mainActivity.answerTextView3.setVisibility(View.VISIBLE);
                mainActivity.answerTextView4.setVisibility(View.VISIBLE);

                // The entry is looked up again for each call, through questionPool at stageIndex
                // and then items at questionIndex, so both indices must point at an existing
                // entry.
                mainActivity.answerTextView1.setOption1Text(mainActivity,
                        ((QuizEntry) ((ItemList) mainActivity.questionPool.get(mainActivity.stageIndex)).items.get(mainActivity.questionIndex)).option1);
                mainActivity.answerTextView2.setOption2Text(mainActivity,
                        ((QuizEntry) ((ItemList) mainActivity.questionPool.get(mainActivity.stageIndex)).items.get(mainActivity.questionIndex)).option2);
                mainActivity.answerTextView3.setOption3Text(mainActivity,
                        ((QuizEntry) ((ItemList) mainActivity.questionPool.get(mainActivity.stageIndex)).items.get(mainActivity.questionIndex)).option3);
                mainActivity.answerTextView4.setOption4Text(mainActivity,
                        ((QuizEntry) ((ItemList) mainActivity.questionPool.get(mainActivity.stageIndex)).items.get(mainActivity.questionIndex)).option4);
                // correctAnswer is reset from the same entry so it stays matched with the redrawn
                // options.
                mainActivity.correctAnswer = ((QuizEntry) ((ItemList) mainActivity.questionPool.get(mainActivity.stageIndex)).items.get(mainActivity.questionIndex)).correctOption;
            }
        }
    }
}
