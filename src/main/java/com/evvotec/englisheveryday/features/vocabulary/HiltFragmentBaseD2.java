/*
 * Supplies the fragment with a Hilt context wrapper and runs its injection a single time. Each
 * onAttach overload builds the wrapper through initContextWrapper and then calls inject. inject
 * casts this to a component holder, views the component as a TeacherVocabFragmentEntryPoint and
 * injects this as a TeacherVocabFragment. getContext serves the cached wrapper, and
 * onGetLayoutInflater wraps the inflater for this fragment.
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

abstract class HiltFragmentBaseD2 extends BaseContainerFragment {
    private ContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper from the host context. When it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    private boolean getContextFixDisabled;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Enforces that a re-attach uses the same activity as the existing wrapper; a different
        // one fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Set ahead of the call, so injection happens at most once per instance.
            this.injected = true;
            ((TeacherVocabFragmentEntryPoint)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTeacherVocabFragment((TeacherVocabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // No base context and the fix still enabled gives null; every other case lazily builds and
        // returns the wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the default inflater with a fragment-bound wrapper so inflated views see this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
