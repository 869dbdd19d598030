/*
 * Sets up a RecyclerListFragment for dependency injection. When attached, it wraps the context
 * through FragmentComponentManager and then has the component from generatedComponent(), cast to
 * VocabFragmentInjector, inject this instance as a VocabFolderFragment. Both onAttach overloads
 * follow the same order, wrapper first and injection second. The Activity overload first rejects a
 * re-attach to another activity. getContext returns the stored wrapper rather than the framework
 * context. onGetLayoutInflater clones the inflater around a fresh wrapper, so inflated views also
 * see a wrapped context.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.list.RecyclerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltVocabFragmentBase extends RecyclerListFragment {

    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    /**
     * Set before injecting, so repeated attach calls inject only once per instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to the same
        // activity being attached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper and never refreshed afterwards.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VocabFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVocabFragment(UnsafeCasts.<VocabFolderFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A null framework context yields null, unless the fix flag is disabled, in which case the
        // wrapper is returned anyway.
        if (super.getContext() != null || this.contextFixDisabled) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
