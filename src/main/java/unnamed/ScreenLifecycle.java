/*
 * Contract through which implementers receive start, stop and destroy lifecycle callbacks.
 */
package unnamed;

public interface ScreenLifecycle {

    void onDestroy();
    void onStart();
    void onStop();
}
