// Stand-in for an androidx text view helper (renamed TextHelper): holds its text view.
package app.text;

import android.widget.TextView;

public class TextHelper {
    public final TextView textView;

    public TextHelper(TextView textView) {
        this.textView = textView;
    }
}
