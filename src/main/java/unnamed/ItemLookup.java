/*
 * Finds a ZoneRef for an item string and lists the known names.
 */
package unnamed;

import java.util.Set;

public interface ItemLookup {
    ZoneRef find(String item);

    Set names();
}
