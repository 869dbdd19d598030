/*
 * Contract for reading a Uri through a DataSourceStream; fetching may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriFetcher {
  public Object fetch(Uri uri, DataSourceStream dataSourceStream) throws IOException;
}
