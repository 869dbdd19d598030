/*
 * One-method callback that reads a single value from a JsonReader and may fail with IOException.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object read(JsonReader reader) throws IOException;
}
