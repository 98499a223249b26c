// Stand-in for two library builders merged under one name (renamed ValueBuilder): the transport
// runtime's SchedulerConfig.ConfigValue builder (kind 12) and the pre-API-25 input content info
// holder (uri, description, link uri).
package widget;

import android.content.ClipDescription;
import android.net.Uri;

import java.util.Set;

import scheduling.ConfigValue;

public class ValueBuilder {
    public int kind;
    public Set flags;
    public long delta;
    public long maxAllowedDelay;
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;

    public ValueBuilder(int kind) {
        this.kind = kind;
    }

    public ValueBuilder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public ConfigValue build() {
        // Unset values pass unchecked; the library builder throws.
        return new ConfigValue(delta, maxAllowedDelay, flags);
    }
}
