/*
 * Base for view models that publish one-shot results, errors and loading flags through
 * SingleLiveEvent channels and hold the Rx subscriptions in one CompositeDisposable. Subclasses
 * implement refresh, send failures to handleError and report progress through setLoading, and
 * onCleared disposes the subscriptions when the view model is cleared.
 */
package unnamed;

import app.bind.SingleLiveEvent;
import app.error.ApiException2;
import app.error.NetworkException;

import androidx.lifecycle.ViewModel;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    public final WidgetTextHelper[] observers;
    public final CompositeDisposable disposables;
    public final SingleLiveEvent errorMessage;
    public final SingleLiveEvent data;
    public final SingleLiveEvent status;
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent event;
    public final SingleLiveEvent message;
    public final SingleLiveEvent loading;

    public BaseViewModel(WidgetTextHelper... observers) {
        this.observers = observers;
        disposables = new CompositeDisposable();
        errorMessage = new SingleLiveEvent<>();
        data = new SingleLiveEvent<>();
        status = new SingleLiveEvent<>();
        errorState = new SingleLiveEvent<>();
        event = new SingleLiveEvent<>();
        message = new SingleLiveEvent<>();
        loading = new SingleLiveEvent<>();
    }

    public final void setLoading(int status) {
        // Only status 3 yields true, so setLoading(3) posts true and setLoading(1) posts false.
        loading.setValue(status == 3);
    }

    public abstract void refresh();

    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        // Network failures surface as a plain message on errorMessage, and API failures as a code
        // and message pair on errorState, while any other throwable posts nothing.
        if (throwable instanceof NetworkException) {
            NetworkException exception = (NetworkException) throwable;
            errorMessage.setValue(exception.getMessage());
        } else if (throwable instanceof ApiException2) {
            ApiException2 exception = (ApiException2) throwable;
            errorState.setValue(new Pair(exception.getCode(), exception.getMessage()));
        }
    }

    @Override
    public void onCleared() {
        // Disposing the composite ends every subscription added to it, so none outlives the view
        // model.
        disposables.dispose();

        for (WidgetTextHelper observer : observers) {
        }
    }
}
