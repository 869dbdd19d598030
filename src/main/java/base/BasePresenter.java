package base;

import android.content.Context;

import app.error.AppException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import presenters.Loadable;
import ui.BaseView;
import util.ErrorMessages;

/**
 * Presenter of a BaseView: listens to its data source; a change leaves the loading state and ends in onStart (the
 * data is shown), an error state in the view's error prompt.
 */
public abstract class BasePresenter<V extends BaseView> implements Loadable, DataChangeListener, StateListener {
    protected Context context;
    protected V view;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    /** Pushes the loaded data to the view; subclasses hand the view their model after this. */
    public void onStart() {
        view.hideLoading();
    }

    public void onDestroy() {
    }

    /** Starts loading; subclasses create and subscribe their model after this. */
    public void loadModel() {
    }

    @Override
    public void load() {
        loadModel();
    }

    /**
     * The data came (an empty result too): the view leaves the loading state before the subclass shows the items or the
     * blank layout (a list screen's empty result, or its folder answered as no longer existing, reaches hideLoading here).
     */
    @Override
    public void onDataChanged() {
        view.hideLoading();
    }

    @Override
    public void onStateChanged(AppException state) {
        view.onError(ErrorMessages.getErrorMessageFor(context, state));
    }
}
