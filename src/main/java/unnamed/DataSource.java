package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * Reads data from URI-identified resources.
 */
public interface DataSource extends pe2 {

  /**
   * Opens the source to read the specified data.
   *
   * @param dataSpec Defines the data to be read.
   * @return The number of bytes that can be read from the opened source.
   */
  long open(mf2 dataSpec) throws UnsupportedEncodingException, dw9, hf2;

  /**
   * Adds a transfer listener to the data source.
   *
   * @param transferListener The listener to be added.
   */
  void addTransferListener(wfd transferListener);

  /**
   * Returns the {@link Uri} from which data is being read.
   */
  Uri getUri();

  /**
   * Returns the response headers of the source; an empty map by default.
   */
  default Map getResponseHeaders() {
    // Collections.emptyMap is immutable, so callers must not add to the returned map.
    return Collections.emptyMap();
  }

  void close() throws b20, jr5, ox3, oz1, xra;
}
