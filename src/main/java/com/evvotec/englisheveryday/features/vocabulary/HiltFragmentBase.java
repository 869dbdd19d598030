/*
 * Base for a BaseContainerFragment subclass that hooks it into Hilt: on attach it builds a context
 * wrapper once and injects the fragment once through VocabularyPreviewInjector. Unlike the dialog
 * base, it holds no component manager. inject reaches the component by casting this to
 * GeneratedComponentManagerHolder and then casts this to VocabSettingsFragment, so the concrete
 * fragment must be both.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentBase extends com.evvotec.englisheveryday.fragments.BaseContainerFragment {
    /**
     * Both onAttach overloads run for an activity host, so this flag limits injection to the first
     * call.
     */
    private boolean injected;
    private boolean contextFixDisabled;
    private ContextWrapper contextWrapper;

    public HiltFragmentBase() {
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if the wrapper was built for a different activity than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }


    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Called from onAttach
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            VocabularyPreviewInjector injector = ((VocabularyPreviewInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            VocabSettingsFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached unless the context fix is disabled; otherwise it returns the
        // wrapper, created on demand.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a Hilt wrapper gives inflated views the fragment's component
        // context.
        return layoutInflater
            .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
