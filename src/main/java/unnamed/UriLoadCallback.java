/*
 * Receives a Uri, error info and gif flag; also has release.
 */
package unnamed;

import android.net.Uri;

public interface UriLoadCallback {

  void release();

  boolean onUriResult(Uri uri, LoadErrorInfo error, boolean gif);
}
