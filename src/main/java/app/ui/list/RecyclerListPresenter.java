/*
 * Presenter that owns a paged data source for a list view. loadModel creates the source once,
 * registers this presenter as its state and data listener, and asks it to refresh if empty. When
 * the data changes, an empty source shows the empty state, and a non-empty one is pushed to the
 * view through onStart. reload swaps in a fresh source.
 */
package app.ui.list;

import android.content.Context;

import app.presenter.PagedDataSource;

import base.BasePresenter;

public abstract class RecyclerListPresenter<E> extends BasePresenter<RecyclerListView> {
    protected PagedDataSource<E> model;

    public RecyclerListPresenter(Context context, RecyclerListView view) {
        super(context, view);
    }

    protected abstract PagedDataSource<E> createModel();

    @Override
    public void onStart() {
        super.onStart();
        // The current model may be null here; the view ignores null after stopping its spinner.
        view.onItemsLoaded(model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.clearListeners();
            model = null;
        }
    }

    protected boolean shouldAutoLoad() {
        return true;
    }

    public boolean hasData() {
        return model != null && model.hasData();
    }

    @Override
    public void loadModel() {
        super.loadModel();
        // The source is created only once, so repeated calls just ask the same source to refresh
        // if empty.
        if (model == null) {
            model = createModel();
            if (model != null) {
                model.addStateListener(this);
                model.addDataListener(this);
            }
        }
        if (model != null)
            model.refreshIfEmpty();
    }

    public void reload() {
        // Clearing listeners first keeps the old source from calling back into this presenter.
        if (model != null) {
            model.clearListeners();
            model = null;
        }
        model = createModel();
        if (model != null) {
            model.addStateListener(this);
            model.addDataListener(this);
            model.refreshIfEmpty();
        }
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        if (model == null) return;
        if (model.isEmpty2()) {
            view.onStart2();
            view.setRefreshing(false);
        } else {
            // With auto-load on (the default), listening stops after the first non-empty data, so
            // later changes no longer reach the view.
            if (shouldAutoLoad()) {
                model.removeDataListener(this);
                model.removeStateListener(this);
            }
            onStart();
        }
    }
}
