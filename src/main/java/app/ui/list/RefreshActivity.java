/*
 * Activity counterpart of RefreshFragment. It binds an optional SwipeRefreshLayout whose pull
 * calls presenter.reload, then either replays a presenter that already has data or shows the
 * pending state and loads. Loaded data and errors both stop the spinner. onDestroy unhooks the
 * refresh listener and drops the content references before destroying the presenter.
 */
package app.ui.list;

import app.analytics.DialogHelper;
import app.presenter.BaseDataSource;

import app.event.ForceUpdateEvent;

import util.ViewFinder;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.activities.ContentActivity;
import org.greenrobot.eventbus.Subscribe;


public abstract class RefreshActivity<UC extends BaseDataSource> extends ContentActivity<RefreshPresenter<UC>>
        implements RefreshView<UC> {
    private SwipeRefreshLayout refreshLayout;

    protected int getRefreshLayoutId() {
        return R.id.layout_refresh;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The id comes from an overridable hook, so subclasses can point at a different refresh
        // container.
        refreshLayout = (SwipeRefreshLayout) ViewFinder.findView(this, getRefreshLayoutId());
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.color_mysan_blue);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.reload();
                }
            });
        }
        // Data already in the presenter is replayed through onStart instead of being loaded again.
        if (presenter.isModelReady()) {
            showLoading();
            presenter.onStart();
        } else {
            showPending();
            if (shouldLoadOnCreate()) {
                presenter.loadModel();
            }
        }
    }

    protected boolean shouldLoadOnCreate() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The refresh listener is removed first so a late pull cannot reach the presenter, which
        // is set to null at the end of this method.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout = null;
        }
        this.contentManager = null;
        this.dataLayout = null;
        super.onDestroy();
        presenter.onDestroy();
        presenter = null;
    }

    @Subscribe
    public void onForceUpdate(ForceUpdateEvent event) {
        DialogHelper.noop(this);
    }

    @Override
    public void onDataLoaded(UC model) {
        setRefreshing(false);
    }

    @Override
    public void onError(String message) {
        // The spinner stops before the base class shows the error.
        setRefreshing(false);
        super.onError(message);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) refreshLayout.setRefreshing(refreshing);
    }
}
