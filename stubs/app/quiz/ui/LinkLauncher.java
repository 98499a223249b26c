// Stand-in for the Google Mobile Ads internal link opener: opens the URL with a view intent.
package app.quiz.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LinkLauncher {
    public static void openUrl(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
