package unnamed;

import app.presenter.BaseDataSource;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;

/**
 * Base for fragments backed by a {@link BaseControllerBinding} presenter.
 *
 * On activity creation, if the presenter's controller already has data the loading
 * state is shown and the adapter is updated; otherwise the loading state is shown and, when {@link #isAutoLoadEnabled()} allows it, the first
 * load is started.
 *
 * Also owns the {@link SwipeRefreshLayout} pull-to-refresh spinner: it is stopped
 * when a value arrives and when a message is shown, and the layout and presenter
 * are released in {@link #onDestroy()}.
 */
public abstract class RefreshableFragment<UC extends BaseDataSource> extends BaseMvpFragment<BaseControllerBinding> implements ValueCallback2 {

    public SwipeRefreshLayout refreshLayout;

    /**
     * Whether the first load starts automatically; screens that load on demand override this.
     */
    public boolean isAutoLoadEnabled() {
        return true;
    }

    public final void stopRefreshing() {
        // refreshLayout is null before onViewCreated, when the view has no SwipeRefreshLayout, and
        // after onDestroy.
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void showError(String message) {
        stopRefreshing();
        super.showError(message);
    }

    @Override
    public void onValueReady(BaseDataSource b) {
        stopRefreshing();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.presenter != null) {
            BaseDataSource controller = ((BaseControllerBinding) this.presenter).controller;
            // A missing controller takes the same path as one without data.
            if (controller == null || !controller.hasData()) {
                showLoading();
                // The loading state always shows on this path. Only the call to prepare is skipped for
                // manual-load fragments.
                if (isAutoLoadEnabled()) {
                    ((BaseControllerBinding) this.presenter).prepare();
                }
            } else {
                // Runs when the controller already has data, so no new load is started.
                showLoading();
                ((BaseControllerBinding) this.presenter).notifyAdapterUpdate();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.refreshLayout != null) {
            // Clears the listener so the layout no longer holds a reference to this fragment.
            this.refreshLayout.setOnRefreshListener(null);
            this.refreshLayout = null;
        }
        // The presenter is released after super.onDestroy and then nulled, so onActivityCreated
        // will skip it if called again.
        if (this.presenter != null) {
            ((BaseControllerBinding) this.presenter).onDestroy();
            this.presenter = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        if (this.refreshLayout != null) {
            this.refreshLayout.setColorSchemeResources(R.color.colorAccent);
            // The listener is attached only when a SwipeRefreshLayout is found in the view.
            this.refreshLayout.setOnRefreshListener(new MultiListener(this, 19));
        }
    }
}
