/*
 * Declared order fixes the ordinals: NOT_RUN 0, CANCELLED 1, STARTED 2.
 */
package unnamed;

public enum RunState {
    NOT_RUN,
    CANCELLED,
    STARTED
}
