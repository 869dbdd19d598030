/*
 * Gives this fragment dependency injection and a Context tied to the fragment. On the first attach
 * it wraps the host context once and injects the instance through the component it gets from
 * itself, with a flag so injection runs only once. getContext returns that wrapper in place of the
 * plain context, and onGetLayoutInflater clones the inflater onto a matching wrapper so inflated
 * views see it as well. Attaching again to a different activity fails a state check.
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

abstract class HiltVocabFragmentBaseA
    extends BaseContainerFragment {

    /**
     * Built once by initContextWrapper and then kept, even after detach; onAttach(Activity) reads
     * it to tell whether the host activity changed.
     */
    private ContextWrapper contextWrapper;

    private boolean fragmentGetContextFixDisabled;

    /**
     * Set before the injection call, so any later attach skips injection.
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
        // The first attach passes because the wrapper is still null; a later attach must reach the
        // same activity through the wrapper, or the check fails.
        Preconditions
        .checkState(
        wrapper == null ||
                    FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
                    );
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The casts only hold when this object implements GeneratedComponentManagerHolder and
            // is a VocabularySettingsFragment.
            injected = true;
            ((VocabularySettingsInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectVocabularySettingsFragment(UnsafeCasts.<VocabularySettingsFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // super.getContext() is null while detached; null is then returned unless the flag was
        // read as disabled, in which case the kept wrapper is returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
