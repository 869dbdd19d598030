/*
 * Two-value enum that marks an entry as added or removed.
 */
package unnamed;

public enum ChangeType {
    ADDED,
    REMOVED
}
