/*
 * Works like SetTextTask but without any UI step: the parsed value is only stored, on whichever
 * thread runs this. Its modes are shifted by one from SetTextTask's, so mode 0 here sets
 * questionText where SetTextTask uses mode 1.
 */
package app.ads;

import state.QuizState;

/**
 * Parses the string into one of five shared QuizState fields; mode 4 and any higher value set
 * option4Text.
 */
public final class StringSetterTask implements Runnable {

    public final int mode;
    public final String value;

    public StringSetterTask(int i, String str) {
        this.mode = i;
        this.value = str;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.value;
        // Negative modes also fall to the default branch and set option4Text.
        switch (i) {
            case 0:
                QuizState.questionText = QuizState.parse(str);
                return;
            case 1:
                QuizState.option1Text = QuizState.parse(str);
                return;
            case 2:
                QuizState.option2Text = QuizState.parse(str);
                return;
            case 3:
                QuizState.option3Text = QuizState.parse(str);
                return;
            default:
                QuizState.option4Text = QuizState.parse(str);
                return;
        }
    }
}
