// Stand-in for Play Games' achievements screen; the unlocked achievements are kept here.
package games;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

public class AchievementsActivity extends Activity {
    public static final Set<String> unlocked = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Unlocked ids live only in this process's memory, unlike Play Games, which keeps
        // achievements on its servers.
        text.setText("Achievements\n" + TextUtils.join("\n", unlocked));
        setContentView(text);
    }
}
