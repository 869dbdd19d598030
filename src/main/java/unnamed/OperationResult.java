/*
 * Lists three results, OK and a permanent or a temporary failure, and exposes them as a Kotlin
 * EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum OperationResult {
    OK,
    PERMANENT_FAILURE,
    TEMPORARY_FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
