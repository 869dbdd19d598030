/*
 * Gives a list screen in a tab layout a Hilt component context. On attach it wraps the host
 * context once through FragmentComponentManager and then calls inject, which does its work only
 * the first time. getContext returns that wrapper instead of the raw context, so the presenter and
 * adapter built in createPresenter and createAdapter receive it. onGetLayoutInflater clones the
 * inflater onto a wrapper as well, so inflated views see the fragment's component. The layout is
 * fixed, and onViewCreated checks that it contains content_layout.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class HiltBaseListFragment extends BaseListFragment {
    /**
     * Null until the first attach; after that it is kept, because initializeComponentContext
     * builds it only while it is null.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only to the same activity as the existing wrapper. Otherwise
        // checkState fails with this message, because a retained fragment would keep a wrapper of
        // the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_list_in_tab_layout;
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new RendererFactory2(getContext(), this, 7);
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource pagedListLoader) {
        return new MultiTypeAdapter(getContext(), pagedListLoader, 4);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with creating the wrapper; getContext uses it to decide what to
            // return while the fragment is detached.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached (the super context is null) and the fix is enabled, this returns null
        // rather than a stale wrapper. With the fix disabled it keeps returning the wrapper,
        // building it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component wrapper so views inflated for this fragment
        // resolve against its component rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Passes the result of the content_layout lookup to Preconditions3.checkNotNull right
        // after the view is created.
        Preconditions3.checkNotNull(view.findViewById(R.id.content_layout));
    }

    @Override
    public final void inject() {
        // The injected flag means repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            HiltBaseListFragment hiltBaseListFragment = (HiltBaseListFragment) UnsafeCasts.unsafeCast(this);
            // The component is fetched and only checked for null through getClass, which throws
            // when the value is null; no members are set here.
            injector.getClass();
        }
    }
}
