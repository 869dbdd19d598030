package unnamed;

import android.content.Context;

public abstract class BaseControllerBinding extends ContextPresenter {
    public LoaderHandle controller;

    public abstract LoaderHandle createController();

    public BaseControllerBinding(Context context, TutorHistoryView view) {
        super(context, view);
    }

    @Override
    public void prepare() {
        Object obj = this.sink;
        // The loading indicator is hidden only while a view is attached and not empty.
        if (obj != null && !((TutorHistoryView) obj).isEmpty2()) {
            ((TutorHistoryView) this.sink).hideLoading();
        }
        // The controller is created once and bound before it is attached. Only ApiRequest3
        // controllers are started.
        if (this.controller == null) {
            this.controller = createController();
            this.controller.addDataChangeListener(this);
            this.controller.addLoadStateObserver(this);
        }
        LoaderHandle requestManager = this.controller;
        if (requestManager instanceof ApiRequest3) {
            ((ApiRequest3) requestManager).execute();
        }
    }

    /**
     * Clears sink before release. notifyAdapterUpdate and onDataChanged dereference sink, so they
     * must not run afterwards.
     */
    public void onDestroy() {
        this.sink = null;
        this.context = null;
        LoaderHandle loaderHandle = this.controller;
        if (loaderHandle != null) {
            loaderHandle.release();
            this.controller = null;
        }
    }

    public final void notifyAdapterUpdate() {
        ((TutorHistoryView) this.sink).showLoading();
        ((ValueCallback2) this.sink).onValueReady(this.controller);
    }

    public final void recreateController() {
        LoaderHandle loaderHandle = this.controller;
        if (loaderHandle != null) {
            loaderHandle.release();
            this.controller = null;
        }
        this.controller = createController();
        this.controller.addDataChangeListener(this);
        this.controller.addLoadStateObserver(this);
        // The controller is already set, so prepare skips creation and only updates loading and
        // starts the request.
        prepare();
    }

    @Override
    public final void onDataChanged() {
        if (((TutorHistoryView) this.sink).isAdded()) {
            ((TutorHistoryView) this.sink).showLoading();
        }
        // Releases the controller but keeps the reference, so the view receives the same instance.
        LoaderHandle loaderHandle = this.controller;
        if (loaderHandle != null) {
            loaderHandle.release();
        }
        notifyAdapterUpdate();
    }
}
