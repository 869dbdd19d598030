/*
 * Hilt attach-and-inject base for a refreshable list fragment parameterised by its data source,
 * whose concrete subclass must be RecentPapersFragment. The first onAttach builds a component
 * context wrapper and reads the context flag, then injects once through
 * RecentPapersFragmentInjector. getContext returns the wrapper while attached. onGetLayoutInflater
 * clones the inflater around a fresh component wrapper so inflated views share the fragment's
 * bindings.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshFragment;

abstract class HiltGenericFragment<UC extends BaseDataSource> extends RefreshFragment<UC> {
    private ContextWrapper componentContext;

    private boolean contextFixDisabled;

    /**
     * One-shot guard: set true before injecting, so later onAttach calls skip injection.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper from an earlier attach points at a different
        // activity than this one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    private void initContextWrapper() {
        // Both fields are filled only once, from the superclass context at first attach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RecentPapersFragmentInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecentPapersFragment((RecentPapersFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Null is returned only when there is no host context and the flag leaves the check on;
        // otherwise the wrapper is ensured and returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
