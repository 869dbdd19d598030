package unnamed;

/**
 * Two-valued state: no work in progress, or work currently processing.
 */
public enum WorkState {
    Idle,
    Processing
}
