/*
 * Adds dependency injection to a RecyclerListFragment through the VocabEntryPoint interface, which
 * injects this instance as a VocabFolderFragment3. Either onAttach overload first builds a
 * FragmentComponentManager context wrapper, only if none exists yet, and then injects once. The
 * Activity overload also checks that any existing wrapper belongs to the same activity. getContext
 * then returns the wrapper instead of the raw context. onGetLayoutInflater clones the inflater
 * into its own wrapper, so layouts inflated by the fragment see a wrapped context.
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

abstract class HiltVocabFragmentBaseTwo extends RecyclerListFragment {

    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    /**
     * Makes inject idempotent, since both attach overloads call it.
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
        // Fails only when a wrapper already exists and resolves to a different activity than the
        // one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, with the wrapper, and used by every later getContext call.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VocabEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<VocabFolderFragment3>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the framework context is null, the wrapper is still returned if the fix flag is
        // disabled; otherwise the result is null.
        if (super.getContext() != null || this.contextFixDisabled) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper for each inflater, separate from the stored contextWrapper.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
