/*
 * Builds RxJava sources that do their work when subscribed. createSource wraps a
 * CallbackDispatcher4 action built with the settings in a Completable. getDefaultSource wraps a
 * CallableTask in a Single.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultBackendFactory implements DataSourceFactory2 {

    @Override
    public Completable createSource(LearnSettings dataType) {
        // Null settings fail here at once, before any Completable is built.
        Intrinsics.checkNotNullParameter(dataType, "settings");
        return Completable.fromAction(new CallbackDispatcher4(this, dataType));
    }

    @Override
    public Single getDefaultSource() {
        CallableTask callable = new CallableTask(this, 1);
        return Single.fromCallable(callable);
    }
}
