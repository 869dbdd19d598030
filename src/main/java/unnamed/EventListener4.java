package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Single-method callback that receives an Observer2 (RxJava's SingleObserver: this is the decompiled SingleSource) for each event.
 */
public interface EventListener4 {
    void onEvent(SingleObserver observer);
}
