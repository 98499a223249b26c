// Stand-in for the Google Mobile Ads internal holder of a context.
package app.quiz.ui;

import android.content.Context;

public class ActivityHost {
    public final Context context;

    public ActivityHost(Context context) {
        this.context = context;
    }
}
