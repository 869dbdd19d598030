/*
 * Lists five task states: idle, running, and three outcomes.
 */
package unnamed;

public enum TaskState {
    Idle,
    Running,
    Success,
    Fail,
    Canceled
}
