/*
 * Provides injection and a fragment-scoped Context for the subclass. On first attach,
 * initContextWrapper wraps the host context a single time and inject supplies the fragment's
 * dependencies through the component it obtains from itself, with a flag so it runs only once.
 * getContext returns the wrapper instead of the base context, and onGetLayoutInflater clones the
 * inflater onto a wrapper so inflated views get the same one. Reattaching to a different activity
 * fails a state check.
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

abstract class HiltVocabFragmentBaseC
    extends BaseContainerFragment {

    /**
     * Made once, on first attach or first getContext, and kept after detach; onAttach(Activity)
     * uses it to detect a new host.
     */
    private ContextWrapper contextWrapper;

    private boolean fragmentGetContextFixDisabled;

    /**
     * Set ahead of the injection call, so only the first attach injects.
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
        // Succeeds when no wrapper exists yet; after that, the activity reached through the
        // wrapper has to equal the attaching one.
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
            // The casts hold only when this object implements GeneratedComponentManagerHolder and
            // is a WordPracticeFragment.
            injected = true;
            ((VocabularyFragmentInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).inject(UnsafeCasts.<WordPracticeFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null here, unless the fix flag was read as disabled; then the
        // wrapper made earlier is returned.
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
