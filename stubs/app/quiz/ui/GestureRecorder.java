// Stand-in for the Google Mobile Ads internal gesture setting: holds the chosen gesture.
package app.quiz.ui;

import com.google.android.gms.internal.ads.cd0;

public class GestureRecorder {
    public cd0 gesture;
    public boolean saved;

    public void k(cd0 gesture, boolean save) {
        this.gesture = gesture;
        this.saved = save;
    }
}
