/*
 * Runnable that parses a string into a shared QuizState field chosen by mode, then passes itself
 * to a UiTaskRunnable on the matching activity's UI thread. Mode 0 writes homeViewValue and uses
 * HomeActivity. Modes 1 to 4 write questionText and option1Text to option3Text, and any other mode
 * writes option4Text, all using MainActivity. The view field is not read by run itself.
 */
package app.ads;

import android.app.Activity;

import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.MalayalamTextView;

import state.QuizState;

public final class SetTextTask implements Runnable {

    public final int mode;
    public final String text;
    public final MalayalamTextView view;

    public SetTextTask(String str, MalayalamTextView malayalamTextView, int i) {
        this.mode = i;
        this.text = str;
        this.view = malayalamTextView;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.text;
        switch (i) {
            case 0:
                // The field is set before posting, so it is already in place when the posted task
                // runs.
                QuizState.homeViewValue = QuizState.parse(str);
                Activity activity = HomeActivity.instance;
                // The UI task code is mode plus 2; for example, mode 3 posts code 5. When the
                // activity reference is null, the field still changes but nothing is posted.
                if (activity != null) activity.runOnUiThread(new UiTaskRunnable(2, this));
                return;
            case 1:
                QuizState.questionText = QuizState.parse(str);
                Activity activity2 = MainActivity.instance;
                if (activity2 != null) activity2.runOnUiThread(new UiTaskRunnable(3, this));
                return;
            case 2:
                QuizState.option1Text = QuizState.parse(str);
                Activity activity3 = MainActivity.instance;
                if (activity3 != null) activity3.runOnUiThread(new UiTaskRunnable(4, this));
                return;
            case 3:
                QuizState.option2Text = QuizState.parse(str);
                Activity activity4 = MainActivity.instance;
                if (activity4 != null) activity4.runOnUiThread(new UiTaskRunnable(5, this));
                return;
            case 4:
                QuizState.option3Text = QuizState.parse(str);
                Activity activity5 = MainActivity.instance;
                if (activity5 != null) activity5.runOnUiThread(new UiTaskRunnable(6, this));
                return;
            default:
                QuizState.option4Text = QuizState.parse(str);
                Activity activity6 = MainActivity.instance;
                if (activity6 != null) activity6.runOnUiThread(new UiTaskRunnable(7, this));
                return;
        }
    }
}
