/*
 * Adds the same attach-time context wrapping and one-time injection to a RefreshFragment over a
 * BaseDataSource model. Unlike HiltFragmentBase, it keeps no component manager of its own. inject
 * reaches the component by casting this object to GeneratedComponentManagerHolder and injects it
 * as a VideoPackDetailFragment, so the object must be both at run time.
 */
package com.evvotec.englisheveryday.features.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class MvpHiltFragment<UC extends BaseDataSource> extends RefreshFragment<UC> {

    /**
     * Set before injecting, so the two onAttach overloads, or a later attach, inject only once.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach from an activity other than the one the wrapper was built for.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // The first call fixes the wrapper and the fix flag; later calls keep them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Inject into super class of current fragment.
     */
    @Override
    protected void inject() {
        // The component comes from the concrete class through the holder interface; super.inject
        // is not called, so this replaces the parent's injection step.
        if (!injected) {
            injected = true;
            ((VideoPackDetailFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVideoPackDetail((VideoPackDetailFragment) UnsafeCasts.<Object>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the context fix is disabled
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater's and is tied to
        // this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
