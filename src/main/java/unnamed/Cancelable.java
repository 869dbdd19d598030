/*
 * Single-method contract for anything that can be cancelled through cancel().
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public interface Cancelable {
    void cancel();
}
