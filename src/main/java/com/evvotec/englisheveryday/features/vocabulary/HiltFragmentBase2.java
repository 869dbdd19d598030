/*
 * Adds dependency injection to a BaseContainerFragment. On attach, it wraps the fragment's context
 * with FragmentComponentManager and asks the component from generatedComponent() to inject this
 * instance as a VocabFolderFragment2. Both onAttach overloads run the same steps, first the
 * wrapper and then the injection, and the Activity overload also checks that a re-attach uses the
 * same activity. Afterwards getContext hands out the wrapper instead of the raw context.
 * onGetLayoutInflater clones the inflater with its own wrapper, so views inflated here also see a
 * wrapped context.
 */
package com.evvotec.englisheveryday.features.vocabulary;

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

abstract class HiltFragmentBase2 extends BaseContainerFragment {

    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    /**
     * Set before the component call, so a second attach or a nested call does not inject the
     * fields again.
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
        // On the first attach the wrapper is still null and the check passes; a later attach to a
        // different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is created, so later getContext calls keep
            // the value from the first attach.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VocabFolderFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVocabFolderFragment(UnsafeCasts.<VocabFolderFragment2>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With the fix flag disabled, the stored wrapper is returned even after the framework
        // context has become null. Otherwise null is returned in that case, matching what the base
        // class reports.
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
