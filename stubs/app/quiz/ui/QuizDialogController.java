// Stand-in for the Google Mobile Ads internal debug-gesture dialog flow: records the chosen gesture
// and goes on to its next step.
package app.quiz.ui;

public class QuizDialogController {
    public final GestureRecorder answerRecorder = new GestureRecorder();
    public boolean proceeded;

    public void proceed() {
        proceeded = true;
    }
}
