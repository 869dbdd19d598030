/*
 * Adds no members; it only names a separate TaskListener type.
 */
package unnamed;

public interface ScopedTaskListener extends TaskListener {
}
