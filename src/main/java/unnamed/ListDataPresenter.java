package unnamed;

import app.presenter.PagedDataSource;
import android.content.Context;

/**
 * Presenter of the paged list screens (BaseListFragment): it creates the list's loader once,
 * starts its first page and hands the loader to the fragment when data arrives.
 */
public abstract class ListDataPresenter extends ContextPresenter {
    public PagedDataSource loader;

    public ListDataPresenter(Context context, TutorHistoryView view) {
        super(context, view);
    }

    public abstract PagedDataSource createLoader();

    public boolean hasLoadedData() {
        return loader != null && loader.hasData();
    }

    public void showLoadedData() {
        sink.hideLoading();
        ((BaseListFragment) sink).setListData(loader);
    }

    public void load() {
        prepare();
    }

    /** Created once; a null loader loads nothing. */
    @Override
    public void prepare() {
        if (loader == null) {
            loader = createLoader();
            if (loader != null) {
                loader.addStateListener(this);
                loader.addDataListener(this);
            }
        }
        if (loader != null) {
            loader.refreshIfEmpty();
        }
    }

    /** Always replaces the loader, so the fresh one loads from its first page. */
    public void reset() {
        destroy();
        prepare();
    }

    /**
     * The first data goes to the fragment; later pages reach the list through its adapter, which
     * listens to the loader itself.
     */
    @Override
    public void onDataChanged() {
        if (loader == null) {
            return;
        }
        loader.removeDataListener(this);
        loader.removeStateListener(this);
        showLoadedData();
    }

    public void destroy() {
        if (loader != null) {
            loader.clearListeners();
            loader = null;
        }
    }
}
