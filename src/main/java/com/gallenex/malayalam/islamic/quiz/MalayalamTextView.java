package com.gallenex.malayalam.islamic.quiz;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ads.SetTextTask;

import state.QuizState;

/**
 * A TextView for the Malayalam texts. Each setter parses its text on a thread (SetTextTask) and
 * sets it on the UI thread of the screen it belongs to.
 */
public class MalayalamTextView extends TextView {

    public MalayalamTextView(Context context) {
        super(context);
    }

    public MalayalamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MalayalamTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFormattedText(Activity activity, String text) {
        // Kinds: 0 formatted text, 1 question, 2 to 5 options 1 to 4; activity is not passed on.
        new Thread(new SetTextTask(text, this, 0)).start();
    }

    // The question is kept for the "wrong answer" report mail.
    public void setQuestionText(Activity activity, String text) {
        // Stored before the thread starts, so the report mail has the new question while its text
        // is still being set.
        QuizState.currentQuestion = text;
        new Thread(new SetTextTask(text, this, 1)).start();
    }

    public void setOption1Text(Activity activity, String text) {
        new Thread(new SetTextTask(text, this, 2)).start();
    }

    public void setOption2Text(Activity activity, String text) {
        new Thread(new SetTextTask(text, this, 3)).start();
    }

    public void setOption3Text(Activity activity, String text) {
        new Thread(new SetTextTask(text, this, 4)).start();
    }

    public void setOption4Text(Activity activity, String text) {
        new Thread(new SetTextTask(text, this, 5)).start();
    }
}
