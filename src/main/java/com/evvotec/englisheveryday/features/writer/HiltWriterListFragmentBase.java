/*
 * Hilt setup that injects WriterListFragment2, a recycler list fragment. Attaching creates the
 * fragment's context wrapper once and injects once. The component is obtained by casting this
 * instance to GeneratedComponentManagerHolder and used as a WriterListFragmentInjector2.
 * getContext and onGetLayoutInflater hand out Hilt wrappers, so views and other code reach the
 * same fragment component.
 */
package com.evvotec.englisheveryday.features.writer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.ui.list.RecyclerListFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltWriterListFragmentBase extends RecyclerListFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Makes inject a no-op after the first run, since both onAttach overloads call it for one
     * attach.
     */
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if this fragment is attached again under another activity
        // than its wrapper's.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Computed on first use only; the fix flag is read alongside and kept for getContext.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // The casts assume the runtime object is a WriterListFragment2 that implements
        // GeneratedComponentManagerHolder; anything else throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((WriterListFragmentInjector2) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((WriterListFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // After detach this reports null unless the fix is disabled; then the earlier wrapper is
        // returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @NonNull
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt wrapper so inflated views resolve this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
