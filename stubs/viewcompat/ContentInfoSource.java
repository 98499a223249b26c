// Stand-in for androidx ContentInfoCompat.Compat (renamed ContentInfoSource).
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    int getSource();

    int getFlags();

    ContentInfo getContentInfo();

    ClipData getClip();
}
