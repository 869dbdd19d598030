/*
 * Supplies Extractor2 arrays; the Uri and Map overload ignores both arguments and falls back to
 * createExtractors.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsProvider {
    Extractor2[] createExtractors();

    default Extractor2[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
