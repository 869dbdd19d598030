/*
 * Base list screen that builds a RecyclerView, linear or grid, plus an optional SwipeRefreshLayout
 * in onViewCreated, then starts its presenter in onActivityCreated. Pages arrive through
 * onItemsLoaded. The adapter is made once by createAdapter from the first non-null data source,
 * and later sources are handed to that same adapter. A pull to refresh calls presenter.reload.
 * onDestroy releases the adapter and presenter and drops the view references. Subclasses tune the
 * behaviour through overridable hooks: grid mode, item animator, spacing, loading on start and
 * hiding the list on error.
 */
package app.ui.list;

import app.event.ForceUpdateEvent;

import app.analytics.DialogHelper;
import app.presenter.PagedDataSource;

import app.adapter.AdAdapterBase;

import unnamed.SpacingItemDecoration;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.Subscribe;


@AndroidEntryPoint
public abstract class RecyclerListFragment
        extends BaseHiltFragment<RecyclerListPresenter>
        implements RecyclerListView {
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    /**
     * Created lazily on the first non-null data source and released in onDestroy.
     */
    private AdAdapterBase adapter;
    /**
     * Set only in linear mode, so it stays null when isGridLayout returns true.
     */
    protected LinearLayoutManager layoutManager;

    /**
     * Called only while no adapter exists, that is, on the first non-null model after creation or
     * after onDestroy.
     */
    protected abstract AdAdapterBase createAdapter(PagedDataSource<?> model);

    @Override
    public void onItemsLoaded(PagedDataSource<?> model) {
        // Results that arrive after the fragment has left its activity are dropped, so no adapter
        // is built against a dead context.
        if (!isAdded() || getContext() == null) {
            return;
        }
        // The spinner stops before the null check, so even a null model ends a pull to refresh.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (model == null) {
            return;
        }
        // An existing adapter is kept and given the new source; it is set on the RecyclerView
        // again in both branches.
        if (adapter == null) {
            adapter = createAdapter(model);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        } else {
            adapter.setDataSource(model);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onStart2() {
        super.onStart2();
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    protected boolean shouldDisableItemAnimator() {
        return true;
    }

    protected LinearLayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    protected boolean isGridLayout() {
        return false;
    }

    /**
     * Screen width in dp divided by the dp sum of one item width plus single and double spacing,
     * truncated. For example, 1080 px at density 3 gives 360 dp; with an item of 150 dp and
     * spacings of 8 and 16 dp, 360 / 174 = 2.07, so 2 spans. The variable named dpHeight holds the
     * width.
     */
    protected int computeSpanCount() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        display.getMetrics(displaymetrics);
        float dpHeight = displaymetrics.widthPixels / getResources().getDisplayMetrics().density;
        float dpWidth = getResources().getDimension(R.dimen.item_video_default_width) / getResources().getDisplayMetrics().density;
        return (int) (dpHeight /
                (dpWidth +
                        getResources().getDimension(R.dimen.spacing_between_items_default) / getResources().getDisplayMetrics().density +
                        getResources().getDimension(R.dimen.spacing_between_items_default_double) / getResources().getDisplayMetrics().density));
    }

    /**
     * A value above zero adds a spacing decoration in linear mode; zero or less adds none.
     */
    public int getItemSpacing() {
        return getResources().getDimensionPixelSize(2131166239);
    }

    public AdAdapterBase getAdapter() {
        return adapter;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (refreshLayout != null) refreshLayout.setVisibility(View.VISIBLE);
    }

    protected boolean shouldHideListOnError() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        if (presenter == null) {
            return;
        }
        if (presenter.hasData()) {
            showLoading();
            presenter.onStart();
        } else {
            showPending();
            if (shouldLoadOnStart()) {
                presenter.loadModel();
            }
        }
    }

    protected boolean shouldLoadOnStart() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before the reference is dropped, and the presenter is destroyed
        // after the adapter so that its model listeners are cleared too.
        super.onDestroy();
        recyclerView = null;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout = null;
        }
        layoutManager = null;
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    @Subscribe
    public void onForceUpdate(ForceUpdateEvent event) {
        DialogHelper.noop(getActivity());
    }

    @Override
    public void onViewCreated(View rootView, Bundle state) {
        super.onViewCreated(rootView, state);
        recyclerView = rootView.findViewById(R.id.recycler);
        // With the default hook this is true, so the animator is removed.
        if (shouldDisableItemAnimator())
            recyclerView.setItemAnimator(null);
        // Grid mode sizes its spans from the screen width and spaces items by the default spacing
        // dimension.
        if (isGridLayout()) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), computeSpanCount()));
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                    getContext(),
                    R.dimen.spacing_between_items_default
            );
            recyclerView.addItemDecoration(itemDecoration);
        } else {
            layoutManager = createLayoutManager();
            recyclerView.setLayoutManager(layoutManager);
            // Linear mode adds a decoration only when getItemSpacing is positive, passing that
            // pixel size and 2.
            int itemSpacing = getItemSpacing();
            if (itemSpacing > 0) {
                SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                        itemSpacing, 2
                );
                recyclerView.addItemDecoration(itemDecoration);
            }
        }

        refreshLayout = rootView.findViewById(R.id.layout_refresh);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.color_mysan_blue);
            // A pull discards the presenter's current source and builds a fresh one; a null
            // presenter after destroy is ignored.
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (presenter != null) presenter.reload();
                }
            });
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            // By default the whole refresh container, and so the list, is hidden on error.
            if (shouldHideListOnError()) {
                refreshLayout.setVisibility(View.GONE);
            } else refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) refreshLayout.setRefreshing(refreshing);
    }
}
