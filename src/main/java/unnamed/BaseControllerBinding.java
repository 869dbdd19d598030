/*
 * Presenter that owns one data-source controller, registers itself as that controller's data and
 * state listener, and passes the controller to its view as the value to show. prepare creates the
 * controller on first use, recreateController replaces it, onDataChanged detaches the listeners
 * and pushes the controller to the view, and onDestroy drops the view, the context and the
 * controller.
 */
package unnamed;

import app.presenter.BaseDataSource;
import app.presenter.SingleDataSource;
import android.content.Context;

public abstract class BaseControllerBinding extends ContextPresenter {
    public BaseDataSource controller;

    public abstract BaseDataSource createController();

    public BaseControllerBinding(Context context, TutorHistoryView view) {
        super(context, view);
    }

    @Override
    public void prepare() {
        Object obj = this.sink;
        // The loading indicator is hidden only when a view is attached and its isEmpty2 returns
        // false.
        if (obj != null && !((TutorHistoryView) obj).isEmpty2()) {
            this.sink.hideLoading();
        }
        // The controller is created once and bound before it is attached. Only SingleDataSource
        // controllers are started.
        if (this.controller == null) {
            this.controller = createController();
            this.controller.addDataListener(this);
            this.controller.addStateListener(this);
        }
        BaseDataSource requestManager = this.controller;
        if (requestManager instanceof SingleDataSource) {
            ((SingleDataSource) requestManager).onCleared();
        }
    }

    public void onDestroy() {
        this.sink = null;
        this.context = null;
        BaseDataSource loaderHandle = this.controller;
        if (loaderHandle != null) {
            loaderHandle.clearListeners();
            this.controller = null;
        }
    }

    /**
     * Needs a non-null sink, so it must not run after onDestroy. The sink must also implement
     * ValueCallback2, or the cast throws.
     */
    public final void notifyAdapterUpdate() {
        this.sink.showLoading();
        ((ValueCallback2) this.sink).onValueReady(this.controller);
    }

    public final void recreateController() {
        BaseDataSource loaderHandle = this.controller;
        if (loaderHandle != null) {
            loaderHandle.clearListeners();
            this.controller = null;
        }
        this.controller = createController();
        this.controller.addDataListener(this);
        this.controller.addStateListener(this);
        // prepare now finds the controller already set, so it skips creation and only runs the
        // view and SingleDataSource steps.
        prepare();
    }

    @Override
    public final void onDataChanged() {
        if (this.sink.isAdded()) {
            this.sink.showLoading();
        }
        BaseDataSource loaderHandle = this.controller;
        if (loaderHandle != null) {
            loaderHandle.clearListeners();
        }
        notifyAdapterUpdate();
    }
}
