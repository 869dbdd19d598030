package app.bind;

import rxdisposables.Disposable;
import kotlin.jvm.functions.Function1;

/**
 * Starts completable loading for the owner on subscription.
 */
public final class StateMapper implements Function1 {

    public final androidx.lifecycle.w_2 owner;

    public StateMapper(androidx.lifecycle.w_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        return LoadingTransformers.loadingCompletable(this.owner, (Disposable) obj);
    }
}
