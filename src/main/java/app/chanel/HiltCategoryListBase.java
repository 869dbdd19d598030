/*
 * Hilt base for ChanelCategoryVideoFragment over RecyclerListFragment. On attach it wraps the host
 * context in a ContextWrapper bound to the fragment component, created only once, and it injects
 * through ChanelCategoryEntryPoint at most once. getContext hands out that wrapper.
 * onGetLayoutInflater clones the inflater into a wrapper so that inflated views reach the same
 * component.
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

abstract class Hilt_ChanelCategoryVideoFragment extends RecyclerListFragment {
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
        // Reattaching to a different activity than the one the wrapper was created for fails this
        // check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Runs only while contextWrapper is null, so the wrapper and the flag keep the values
            // from the first attach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Setting the flag first keeps the other onAttach overload from injecting a second
            // time.
            this.injected = true;
            ((ChanelCategoryEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChanelCategoryFragment((ChanelCategoryVideoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the context fix is disabled; in that case the wrapper
        // built earlier is returned.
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
