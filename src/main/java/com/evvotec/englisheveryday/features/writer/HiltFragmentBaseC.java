/*
 * Hilt setup that injects WriterListFragment, a recycler list fragment. Each onAttach overload
 * creates the fragment's context wrapper on first use and then calls inject. inject asks the
 * component, reached by casting this instance to GeneratedComponentManagerHolder, for a
 * WriterListFragmentInjector. getContext returns the wrapper, and onGetLayoutInflater wraps the
 * inflater, so both lead back to the fragment's component.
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

abstract class HiltFragmentBaseC extends RecyclerListFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Keeps injection to a single run when both onAttach overloads fire for the same attach.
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
        // Rejects re-attachment to a different activity with IllegalStateException; the first
        // attach passes because no wrapper exists yet.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // The wrapper and the fix flag are fixed by the first call and reused from then on.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // Requires the runtime object to be a WriterListFragment implementing
        // GeneratedComponentManagerHolder, or the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((WriterListFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectWriterListFragment((WriterListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null while detached unless the fix is disabled; with it disabled, the previously built
        // wrapper is still returned.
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
        // Views inflated through this cloned inflater get a context wrapped by Hilt around this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
