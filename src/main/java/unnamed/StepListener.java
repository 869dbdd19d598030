/*
 * Listener with three no-argument callbacks, for start, update and stop.
 */
package unnamed;

public interface StepListener {
    void onStart();

    void onUpdate();

    void onStop();
}
