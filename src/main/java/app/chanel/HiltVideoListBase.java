/*
 * Hilt base for ChanelVideoFragment over RecyclerListFragment. Either onAttach overload creates a
 * component-bound ContextWrapper on the first attach and then injects through
 * ChanelVideoEntryPoint, guarded so that injection happens at most once. getContext returns the
 * wrapper. onGetLayoutInflater clones the inflater with its own wrapper so that inflated views
 * share the fragment component.
 */
package app.chanel;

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

import app.ui.list.RecyclerListFragment;

abstract class Hilt_ChanelVideoFragment extends RecyclerListFragment {
    private boolean contextFixDisabled;
    private boolean injected = false;
    private ContextWrapper contextWrapper;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The wrapper is tied to the first activity; a later attach to any other activity fails
        // this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Guarded by the null check, so the wrapper and the fix flag are fixed from the first
            // attach on.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Marking injected before the call means the second onAttach overload skips injection.
            this.injected = true;
            ((ChanelVideoEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChanelVideoFragment((ChanelVideoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while detached unless the context fix is disabled; otherwise the wrapper is
        // returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
