/*
 * Interface pairing a decode step that may throw IOException with an id getter.
 */
package unnamed;

import java.io.IOException;

public interface Identifiable2 {

    Result2 decode(int i, int i2, Object obj) throws IOException;

    String getId();
}
