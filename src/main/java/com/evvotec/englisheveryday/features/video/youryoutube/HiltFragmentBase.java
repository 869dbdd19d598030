/*
 * Ties a container fragment to its Hilt component. Either onAttach overload builds, once, a
 * ContextWrapper around the host context, then injects the fragment a single time through
 * YouTubeSubscriptionFragmentEntryPoint. getContext and onGetLayoutInflater both hand out
 * component-aware contexts, so callers and inflated views resolve dependencies through the
 * fragment. The wrapper and injected flag are state shared by every method and are set on the
 * first attach.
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

abstract class HiltFragmentBase extends BaseContainerFragment {

    /**
     * Stays null until the first attach, then is reused for the rest of the fragment's life.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is created. When true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    private boolean contextFixDisabled;
    /**
     * Lets repeated onAttach calls skip a second injection.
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
        // A wrapper kept from an earlier attach must lead back to this same activity. For example,
        // a fragment retained across an activity rebuild fails here.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so an injection that throws still counts as done.
            injected = true;
            ((YouTubeSubscriptionFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject((YouTubeSubscriptionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once the host context is gone, returns null unless the fix flag was disabled.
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
        // Clones the inflater so views inflated by this fragment get a context wrapped with the
        // fragment.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /*fragment=*/ this));
    }

}
