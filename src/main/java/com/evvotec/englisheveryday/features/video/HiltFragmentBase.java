/*
 * Gives a fragment dependency injection through Hilt's FragmentComponentManager and a context
 * wrapper tied to that fragment. onAttach builds the wrapper once and injects once. getContext and
 * onGetLayoutInflater hand out that wrapper, so views and lookups see the fragment's component.
 * The component manager is created lazily under a lock. Injection treats this object as a
 * SubtitleWordsDialog, so it must be one at run time or the cast fails.
 */
package com.evvotec.englisheveryday.features.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.fragment.app.Fragment;

abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * volatile makes the double-checked creation in componentManager hand other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentHolder;

    private final Object lock = new Object();

    /**
     * Guards inject so that attaching through both onAttach overloads, or attaching again later,
     * injects only once.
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
        // A second attach must come from the same activity the wrapper was built for; a fragment
        // retained across activities fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Built only once; the fix flag is read at the same moment from the first attached
        // context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager is set,
        // and the second check stops two threads from both creating one.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }
    /** Creates the component holder. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    /** Inject into super class of current fragment. */
    protected void inject() {
        // Runs the component's injector on this object; the flag is set first, so a call that
        // comes back in during injection does nothing.
        if (!injected) {
            injected = true;
            ((SubtitleWordsDialogInjector) generatedComponent()).injectSubtitleWordsDialog((SubtitleWordsDialog) UnsafeCasts.<Object>unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained from this fragment go through Hilt's
        // factory, with the default as fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context that wraps the inflater's, so views created here
        // can reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
