/*
 * Presenter that owns one BaseDataSource for a RefreshView. loadModel creates the source once and
 * registers as its data and state listener. The first data change clears those listeners and
 * pushes the model to the view through onStart. reload releases the old source, then builds and
 * registers a new one.
 */
package app.ui.list;

import android.content.Context;

import app.presenter.BaseDataSource;

import base.BasePresenter;

import app.presenter.SingleDataSource;

public abstract class RefreshPresenter<UC extends BaseDataSource> extends BasePresenter<RefreshView<UC>> {
    protected UC model;

    public RefreshPresenter(Context context, RefreshView<UC> view) {
        super(context, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        view.onDataLoaded(model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseModel();
    }

    protected abstract UC createModel();

    protected void releaseModel() {
        if (model != null) {
            model.clearListeners();
            model = null;
        }
    }

    public boolean isModelReady() {
        return model != null && model.hasData();
    }


    @Override
    public void loadModel() {
        super.loadModel();
        if (model == null) {
            model = createModel();
            model.addDataListener(this);
            model.addStateListener(this);
        }
        // A SingleDataSource gets onCleared on every load call, including when the source already
        // existed.
        if (model instanceof SingleDataSource) {
            ((SingleDataSource) model).onCleared();
        }
    }

    /**
     * loadModel here skips creation because the model is already set, so the source is built only
     * once per reload.
     */
    public void reload() {
        releaseModel();
        model = createModel();
        model.addDataListener(this);
        model.addStateListener(this);
        loadModel();
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        // Listeners are cleared after the first change, so each source reaches the view once until
        // the next reload.
        if (model != null) {
            model.clearListeners();
        }
        onStart();
    }
}
