/*
 * Declares one callback, onComplete2, that takes nothing and returns nothing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public interface Callback4 {
    void onComplete2();
}
