/*
 * Performs the same Hilt attachment as HiltFragmentBase, but injects a YoutubeChannelFragment
 * through YoutubeChannelFragmentInjector. Attaching creates the component-aware wrapper once and
 * then injects once. getContext and the layout inflater expose that wrapper afterwards.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.evvotec.englisheveryday.fragments.BaseContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentBaseAlt extends BaseContainerFragment {

    /**
     * Null before the first attach; after that it is kept for as long as the fragment lives.
     */
    private ContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper. It decides whether getContext may still return the wrapper
     * after the host context is dropped.
     */
    private boolean contextFixDisabled;
    /**
     * Prevents a second injection when onAttach runs more than once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach whose activity differs from the one behind the existing wrapper.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext, since this class's getContext would re-enter
            // initContextWrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Flagged first, so a failed injection is not retried.
            injected = true;
            ((YoutubeChannelFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject((YoutubeChannelFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix flag enabled, behaves like a detached fragment and
        // gives null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater copy carries a fragment-bound wrapper, so inflated views can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /*fragment=*/ this));
    }

}
