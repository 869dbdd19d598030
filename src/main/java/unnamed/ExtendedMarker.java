/*
 * Marker subtype of RxJava's SimpleQueue that declares no members of its own.
 */
package unnamed;

import io.reactivex.rxjava3.operators.SimpleQueue;

public interface ExtendedMarker extends SimpleQueue {

}
