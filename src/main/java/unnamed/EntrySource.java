package unnamed;

import java.util.Set;

/**
 * Provides a set of entries.
 */
public interface EntrySource {

    /**
     * Returns the set of entries.
     */
    Set<?> getEntries();
}
