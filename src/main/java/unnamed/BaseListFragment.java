/*
 * Base Hilt fragment that shows a pull-to-refresh RecyclerView list fed by a paged data source
 * from a ListDataPresenter. onViewCreated builds the list as a grid or a vertical linear layout
 * and wires the refresh gesture to the presenter's reset. onActivityCreated then either replays
 * data the presenter already holds or asks it to load, and setListData creates or rebinds the
 * StateFooterAdapter. The base context is wrapped once and injection runs once per instance.
 * onDestroy releases the views, detaches the adapter and destroys the presenter.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import app.presenter.PagedDataSource;
import app.event.ForceUpdateEvent;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class BaseListFragment extends BaseMvpFragment implements TutorHistoryView
{
    /**
     * Hilt context wrapper, built lazily by the first attach or getContext call and then kept for
     * the fragment's life.
     */
    public ContextWrapper contextWrapper;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public StateFooterAdapter adapter;
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * Read from Hilt's flag when the wrapper is built. When true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Guards inject so that the second onAttach overload, or a repeated attach, does not inject
     * again.
     */
    public boolean injected;

    public BaseListFragment() {
        this.contextFixDisabled = false;
        this.injected = false;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper12();
        this.inject();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean b = true;
        // A fragment re-attached to a different activity would still hold a wrapper around the old
        // one, so the state check fails in that case. A first attach, where the wrapper is still
        // null, always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper12();
        this.inject();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    public boolean shouldSetItemAnimator() {
        // True for every subclass except PodcastNewsFragment; onViewCreated uses it to switch item
        // animations off.
        return true ^ this instanceof PodcastNewsFragment;
    }

    /**
     * Does nothing once the fragment is detached or has no context. The first non-null source
     * creates the adapter through createAdapter. Later sources are swapped into the existing
     * adapter, which is then set on the list again. A null source only stops the refresh spinner.
     */
    public void setListData(final PagedDataSource pagedListLoader) {
        if (this.isAdded() && this.getContext() != null) {
            final SwipeRefreshLayout refreshLayout = this.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (pagedListLoader != null) {
                final StateFooterAdapter adapter = this.adapter;
                if (adapter == null) {
                    final StateFooterAdapter adapter2 = this.createAdapter(pagedListLoader);
                    this.adapter = adapter2;
                    final RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter2);
                    }
                }
                else {
                    adapter.replaceDataSource(pagedListLoader);
                    final RecyclerView recyclerView2 = this.recyclerView;
                    if (recyclerView2 != null) {
                        recyclerView2.setAdapter(this.adapter);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        final SwipeRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public int getDividerHeight() {
        // onViewCreated adds a spacing decoration in linear mode only when this returns more than
        // zero.
        return this.getResources().getDimensionPixelSize(R.dimen.list_divider_height_none);
    }

    @Override
    public Context getContext() {
        // With no base context (before attach, or after detach) and the fix enabled, null is
        // returned. Otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper12();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper only the first time; later calls see a non-null wrapper and do nothing.
     * The flag is therefore read from the first base context only.
     */
    public final void ensureContextWrapper12() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public abstract StateFooterAdapter createAdapter(final PagedDataSource loader);

    public boolean useGridLayout() {
        // Only BookCategoryListFragment gets the grid; every other list is vertical.
        return this instanceof BookCategoryListFragment;
    }

    @Override
    public final void showError(final String s) {
        super.showError(s);
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
            // For every subclass except BookContainerFragment, the refresh layout is hidden on
            // error; BookContainerFragment keeps it visible.
            if (this.shouldShowRefresh()) {
                this.refreshLayout.setVisibility(View.GONE);
            }
            else {
                this.refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean shouldShowRefresh() {
        return true ^ this instanceof BookContainerFragment;
    }

    public boolean shouldLoadOnActivityCreated() {
        // PodcastNewsFragment returns false, so on activity creation it shows loading but starts
        // no load.
        return true ^ this instanceof PodcastNewsFragment;
    }

    @Override
    public void refresh2() {
        super.refresh2();
        final SwipeRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // If the presenter already holds data, that data is shown again with no new load.
        // Otherwise a load starts unless the subclass defers it. With no presenter, nothing
        // happens at all.
        if (this.presenter != null) {
            if (((ListDataPresenter)this.presenter).hasLoadedData()) {
                this.showLoading();
                ((ListDataPresenter)this.presenter).showLoadedData();
            }
            else {
                this.showLoading();
                if (this.shouldLoadOnActivityCreated()) {
                    ((ListDataPresenter)this.presenter).load();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the refresh listener so the lambda no longer reaches the presenter, detaches the
        // adapter and destroys the presenter. With the presenter now null, a later
        // onActivityCreated on this instance skips loading.
        this.recyclerView = null;
        if (this.refreshLayout != null) {
            this.refreshLayout.setOnRefreshListener(null);
            this.refreshLayout = null;
        }
        this.layoutManager = null;
        if (this.adapter != null) {
            this.adapter.detach();
            this.adapter = null;
        }
        if (this.presenter != null) {
            ((ListDataPresenter)this.presenter).destroy();
            this.presenter = null;
        }
        super.onDestroy();
    }

    @Subscribe
    @Override
    public void onForceUpdate(final ForceUpdateEvent emptyStub) {
        // Handles the force-update event from the event bus by showing the dialog on the host
        // activity.
        ActivityUtils.showForceUpdateDialog(this.getActivity());
    }

    @Override
    public void inject() {
        // Only the first call goes on. It fetches the generated component through this fragment;
        // the getClass call only dereferences it, so a null component throws here.
        if (!this.injected) {
            this.injected = true;
            final AppFragmentComponent injector = (AppFragmentComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
            final BaseListFragment fragment = (BaseListFragment)UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper, so views inflated through it see this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = view.findViewById(R.id.content_layout);
        if (this.shouldSetItemAnimator()) {
            // A null animator turns off the animations shown when items change.
            this.recyclerView.setItemAnimator(null);
        }
        if (this.useGridLayout()) {
            final RecyclerView recyclerView = this.recyclerView;
            final Context context = this.getContext();
            final Display defaultDisplay = this.getActivity().getWindowManager().getDefaultDisplay();
            final DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // Every size is divided by density, so the ratio equals the plain pixel ratio. For
            // example, a 1080 px screen with a 100 px book, a 10 px grid margin and a 10 px safe
            // margin gives 1080 / 120 = 9 columns. The int cast drops a partly fitting column.
            final float density = this.getResources().getDisplayMetrics().density;
            // As many book columns as fit the screen width, margins included
            final int spanCount = (int)(metrics.widthPixels / density / (this.getResources().getDimension(R.dimen.book_small_width) / density + this.getResources().getDimension(R.dimen.margin_grid_item_book) / density + this.getResources().getDimension(R.dimen.margin_safe_for_book_grid) / density));
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            this.recyclerView.addItemDecoration(new SpacingItemDecoration(this.getContext(), R.dimen.margin_grid_item_book));
        }
        else {
            // Vertical and not reversed; the manager is kept in a field so onDestroy can drop it.
            this.layoutManager = new WrapContentLinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
            this.recyclerView.setLayoutManager((RecyclerView.LayoutManager)this.layoutManager);
            final int max = this.getDividerHeight();
            if (max > 0) {
                this.recyclerView.addItemDecoration(new SpacingItemDecoration(max, 2));
            }
        }
        // The layout may have no refresh view, so every later use checks for null.
        this.refreshLayout = view.findViewById(R.id.refresh_layout);
        if (this.refreshLayout != null) {
            this.refreshLayout.setColorSchemeResources(new int[] { R.color.colorAccent });
            // Pull to refresh starts the list over: a new loader from its first page.
            this.refreshLayout.setOnRefreshListener(() -> {
                if (this.presenter != null) {
                    ((ListDataPresenter) this.presenter).reset();
                }
            });
        }
    }
}
