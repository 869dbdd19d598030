package unnamed;

/**
 * Single cancel operation; repeat-call behavior is left to each implementation.
 */
public interface Cancelable {
    void cancel();
}
