/*
 * Two states, Idle and Busy, with no fields or behaviour attached.
 */
package unnamed;

public enum ProcessState {
    Idle,
    Busy,
}
