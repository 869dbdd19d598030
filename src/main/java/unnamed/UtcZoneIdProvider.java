/*
 * Zone lookup knowing a single id: find matches "UTC" in any letter case, returns null otherwise,
 * null included, and names lists only "UTC".
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class UtcZoneIdProvider implements ItemLookup {
    public static final Set UTC_ONLY = Collections.singleton("UTC");

    @Override
    public final Chronology find(String zoneId) {
        if ("UTC".equalsIgnoreCase(zoneId)) {
            return Chronology.UTC;
        }
        return null;
    }

    @Override
    public final Set names() {
        return UTC_ONLY;
    }

}
