/*
 * Checked exception adding nothing to Exception.
 */
package unnamed;

public final class FailureException extends Exception {
}
