/*
 * A callback with one method that takes no arguments and returns nothing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public interface VoidCallback {
    void onDone();
}
