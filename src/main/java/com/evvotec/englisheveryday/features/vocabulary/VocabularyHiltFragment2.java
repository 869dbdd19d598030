/*
 * Gives a fragment Hilt field injection and a context tied to its Hilt component. On the first
 * attach, initContextWrapper wraps the host context and records the getContext fix flag. inject
 * then passes this instance, as a WordCardFragment, to VocabListInjector from the fragment's
 * component. getContext and onGetLayoutInflater return wrapped contexts so that inflated views
 * reach the same component. Both onAttach overloads lead to the same one-time setup.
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

abstract class VocabularyHiltFragment2 extends BaseVocabularyFragment {
    /**
     * Built once by initContextWrapper, then returned by every later getContext call.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from the first host context; it decides whether getContext returns null after detach.
     */
    private boolean contextFixDisabled;
    /**
     * Makes inject act only on its first call, even when both onAttach overloads run.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Only the first context seen is wrapped; later calls keep the existing wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must lead back to this same activity instance, or
        // checkState throws with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so any later attach skips injection.
            injected = true;
            ((com.evvotec.englisheveryday.features.vocabulary.VocabListInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((com.evvotec.englisheveryday.features.vocabulary.WordCardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null: with the fix on this returns null, and with it
        // disabled it returns the old wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper tied to this fragment, so layouts it inflates see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
