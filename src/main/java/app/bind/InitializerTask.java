/*
 * RxJava Action that, each time it runs, calls LoadingTransformers.stopLoadingFlowable on the held
 * MutableLiveData and keeps no other state.
 */
package app.bind;

import io.reactivex.rxjava3.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class InitializerTask implements Action {

    public final MutableLiveData owner;

    public InitializerTask(MutableLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LoadingTransformers.stopLoadingFlowable(this.owner);
    }
}
