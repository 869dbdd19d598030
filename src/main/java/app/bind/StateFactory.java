/*
 * Adapts a Single by passing it, with the held MutableLiveData, to
 * LoadingTransformers.loadingSingle, so compose() can link the Single to that LiveData.
 */
package app.bind;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import androidx.lifecycle.MutableLiveData;


public final class StateFactory implements SingleTransformer {

    public final MutableLiveData owner;

    public StateFactory(MutableLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final SingleSource apply(Single upstream) {
        return LoadingTransformers.loadingSingle(this.owner, upstream);
    }
}
