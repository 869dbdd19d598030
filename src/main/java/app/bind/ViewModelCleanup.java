/*
 * RxJava Action that, each time it runs, calls LoadingTransformers.stopLoadingCompletable on the
 * held MutableLiveData and keeps no other state.
 */
package app.bind;

import io.reactivex.rxjava3.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class ViewModelCleanup implements Action {

    public final MutableLiveData owner;

    public ViewModelCleanup(MutableLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LoadingTransformers.stopLoadingCompletable(this.owner);
    }
}
