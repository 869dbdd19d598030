/*
 * RxJava Action that, each time it runs, calls LoadingTransformers.stopLoadingAction on the held
 * MutableLiveData and keeps no other state.
 */
package app.bind;

import io.reactivex.rxjava3.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class FinalizerTask implements Action {

    public final MutableLiveData owner;

    public FinalizerTask(MutableLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LoadingTransformers.stopLoadingAction(this.owner);
    }
}
