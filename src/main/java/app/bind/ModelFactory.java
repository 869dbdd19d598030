/*
 * Adapts an Observable by passing it, with the held MutableLiveData, to
 * LoadingTransformers.loadingPublisher, so compose() can link the stream's loading state to that
 * LiveData.
 */
package app.bind;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import androidx.lifecycle.MutableLiveData;

public final class ModelFactory implements ObservableTransformer {

    public final MutableLiveData owner;

    public ModelFactory(MutableLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        return LoadingTransformers.loadingPublisher(this.owner, upstream);
    }
}
