/*
 * Builder contract: set URI, flags and extras, then build a MediaItem.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface MediaItemBuilder {
    MediaItem build();

    void setExtras(Bundle bundle);

    void setFlags2(int i);

    void setUri(Uri uri);
}
