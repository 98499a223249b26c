/*
 * When its dialog button is clicked, passes the user's choice to the controller's answer recorder
 * and then always calls proceed. The selection is recorded only if it differs from the starting
 * value. The value is mapped to SHAKE, FLICK or NONE; for example, with shake 1 and flick 2, a
 * selection of 2 gives FLICK and a selection of 3 gives NONE.
 */
package app.quiz.ui;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.cd0;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShakeChoiceListener implements DialogInterface.OnClickListener {
    public final QuizDialogController owner;
    public final AtomicInteger selection;
    public final int shakeValue;
    public final int flickValue;
    public final int initialValue;

    public ShakeChoiceListener(QuizDialogController quizDialogController, AtomicInteger atomicInteger, int initial, int shake, int flick) {
        this.owner = quizDialogController;
        this.selection = atomicInteger;
        this.initialValue = initial;
        this.shakeValue = shake;
        this.flickValue = flick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        QuizDialogController controller = this.owner;
        controller.getClass();
        // An unchanged selection skips recording, but the proceed call below still runs.
        if (this.selection.get() != this.initialValue) {
            controller.answerRecorder.k(this.selection.get() == this.shakeValue ? cd0.SHAKE : this.selection.get() == this.flickValue ? cd0.FLICK : cd0.NONE, true);
        }
        controller.proceed();
    }
}
