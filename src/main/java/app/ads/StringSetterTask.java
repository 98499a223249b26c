package app.ads;

import state.QuizState;

/**
 * Parses the string into one of five shared QuizState fields; mode 4 and any higher value set
 * sharedValueFive.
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
        switch (i) {
            case 0:
                // The field is replaced outright; earlier values are not merged.
                QuizState.sharedValueOne = QuizState.parse(str);
                return;
            case 1:
                QuizState.sharedValueTwo = QuizState.parse(str);
                return;
            case 2:
                QuizState.sharedValueThree = QuizState.parse(str);
                return;
            case 3:
                QuizState.sharedValueFour = QuizState.parse(str);
                return;
            default:
                QuizState.sharedValueFive = QuizState.parse(str);
                return;
        }
    }
}
