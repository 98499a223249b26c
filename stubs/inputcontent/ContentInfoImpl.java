// Stand-in for androidx InputContentInfoCompat's API 25 implementation (renamed ContentInfoImpl):
// holds the content uri, its description and the link uri.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
