/*
 * Fragment base for screens backed by a single data source. In onViewCreated it binds an optional
 * SwipeRefreshLayout whose pull asks the presenter to reload. In onActivityCreated it either
 * replays a presenter that already has data or shows the pending state and starts loading. Loaded
 * data and errors both stop the spinner. onDestroy unhooks the listener and destroys the
 * presenter.
 */
package app.ui.list;

import app.presenter.BaseDataSource;

import util.ViewFinder;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.fragments.LayoutSwitchFragment;

public abstract class RefreshFragment<UC extends BaseDataSource> extends LayoutSwitchFragment<RefreshPresenter<UC>>
        implements RefreshView<UC> {
    /**
     * Public, so other classes can reach the refresh layout directly; it is null when the layout
     * lacks the id or after onDestroy.
     */
    public SwipeRefreshLayout refreshLayout;

    protected int getRefreshLayoutId() {
        return R.id.layout_refresh;
    }

    protected boolean shouldLoadOnStart() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        // Without a presenter nothing is started, and the view stays in whatever state the base
        // class left it.
        if (presenter == null) {
            return;
        }
        if (presenter.isModelReady()) {
            showLoading();
            presenter.onStart();
        } else {
            showPending();
            // Subclasses that return false stay pending until they call loadModel themselves.
            if (shouldLoadOnStart()) {
                presenter.loadModel();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle state) {
        super.onViewCreated(rootView, state);

        refreshLayout = (SwipeRefreshLayout) ViewFinder.findView(rootView, getRefreshLayoutId());
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.color_mysan_blue);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Guarded because the presenter becomes null in onDestroy.
                    if (presenter != null) presenter.reload();
                }
            });
        }
    }

    @Override
    public void onDataLoaded(UC model) {
        // Only the spinner is reset here; subclasses override this to bind the model.
        setRefreshing(false);
    }

    @Override
    public void onError(String message) {
        setRefreshing(false);
        super.onError(message);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) refreshLayout.setRefreshing(refreshing);
    }
}
