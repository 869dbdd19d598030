/*
 * Abstracts a source that reports readiness and opens SQLite connections by directory.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface FileSource {

  boolean isReady();

  SQLiteConnection open(String directory);
}
