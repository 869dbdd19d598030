package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Subscription depends on kind. Kind 0 is RxJava's Maybe.defaultIfEmpty: the target is a Maybe and the listener
 * the value given when it completes empty; any other value subscribes to a Single whose listener must be an
 * io.reactivex.rxjava3.functions.Action.
 */
public final class ResultDispatcher extends Single {
    public final int kind;
    public final Object target;
    public final Object listener;

    public ResultDispatcher(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (kind) {
            case 0: ((Maybe) target).defaultIfEmpty(listener).subscribe(observer); break;
            default: ((Single) target).subscribe(new SingleRunOnceObserver(observer, (io.reactivex.rxjava3.functions.Action) listener));
        }
    }
}
