/*
 * Hilt base for ChanelTabsFragment over BaseContainerFragment. On the first attach it builds a
 * ContextWrapper tied to the fragment's Hilt component, and it injects through
 * ChanelTabsEntryPoint at most once. getContext returns that wrapper. onGetLayoutInflater clones
 * the inflater into a wrapper so that views inflated by the fragment see the same component.
 */
package app.chanel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evvotec.englisheveryday.fragments.BaseContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ChanelTabsFragment extends BaseContainerFragment {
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
        // A later attach must find the same activity the wrapper was built for; attaching to
        // another activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // contextWrapper doubles as the once-only guard, so both fields are set only on the
            // first attach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // The injected flag lets both onAttach overloads call inject while the entry point runs
        // only once.
        if (!this.injected) {
            this.injected = true;
            ((ChanelTabsEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChanelTabsFragment((ChanelTabsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the context fix flag is disabled, in which case
        // the wrapper is returned.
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
