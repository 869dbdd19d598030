/*
 * Declares two no-argument callbacks, onResumed and onPaused.
 */
package unnamed;

public interface LifecycleCallbacks {

    void onResumed();
    void onPaused();

}
