/*
 * Kotlin one-argument function that casts its argument to a Disposable and returns
 * LoadingTransformers.loadingCompletable for it and the held LiveData; any other argument type
 * fails the cast.
 */
package app.bind;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;

public final class StateMapper implements Function1 {

    public final MutableLiveData owner;

    public StateMapper(MutableLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        return LoadingTransformers.loadingCompletable(this.owner, (Disposable) obj);
    }
}
