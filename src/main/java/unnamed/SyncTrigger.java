/*
 * Fixed set of three trigger constants with no extra state or behaviour.
 */
package unnamed;

public enum SyncTrigger {
    STARTUP,
    PROMPT_LOCATION,
    SYNC_SERVICE;
}
