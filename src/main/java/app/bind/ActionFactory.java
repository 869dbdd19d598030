/*
 * Adapts a Maybe by passing it, with the held MutableLiveData, to
 * LoadingTransformers.loadingObservable, so compose() can tie the stream to that LiveData.
 */
package app.bind;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeTransformer;
import androidx.lifecycle.MutableLiveData;

public final class ActionFactory implements MaybeTransformer {

    public final MutableLiveData owner;

    public ActionFactory(MutableLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final MaybeSource apply(Maybe upstream) {
        return LoadingTransformers.loadingObservable(this.owner, upstream);
    }
}
