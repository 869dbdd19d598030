/*
 * Ties a refresh fragment over a data source of type UC to its dependency component. The first
 * attach wraps the host context. inject then casts the fragment to its component holder and fills
 * it in as ListeningListFragment. Afterwards getContext hands out that single wrapper, while
 * onGetLayoutInflater clones each inflater onto a new wrapper.
 */
package app.listening;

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

/**
 * ListeningListFragment's Hilt base: a refresh fragment that injects it once on attach (as BasePackFragment does for
 * PackDetailFragment).
 */
abstract class BaseDataFragment<UC extends BaseDataSource> extends RefreshFragment<UC> {
    private ContextWrapper componentContext;

    /**
     * Read from the base context when the wrapper is made. When true, getContext skips the null
     * answer for a detached fragment.
     */
    private boolean contextFixDisabled;

    /**
     * Keeps a second onAttach overload from injecting again. It is never reset, so a reattached
     * instance keeps the fields from its first injection.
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
        // Fails when an existing wrapper was built for another activity than the one now
        // attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    private void initContextWrapper() {
        if (this.componentContext == null) {
            // Wraps super.getContext() rather than this.getContext(), which calls
            // initContextWrapper and would loop.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ListeningListInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectListeningList((ListeningListFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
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
        // Every call builds a fresh wrapper around the inflater; componentContext is not reused
        // here.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
