/*
 * Adds Hilt injection by hand to a RefreshFragment subclass. Each attach builds a Hilt context
 * wrapper on first use and then injects the fragment once. getContext and the layout inflater both
 * return contexts wrapped for this fragment, so views inflated here reach the fragment's
 * component. Injection casts this object to a generated component holder and to
 * ExercisePackFragment, so the runtime subclass must be both.
 */
package app.exercise.ui;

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

abstract class GenericHiltFragment<UC extends BaseDataSource> extends RefreshFragment<UC> {
    private ContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag only when the wrapper is first built; getContext uses it to decide
     * what to return once the fragment is detached.
     */
    private boolean contextFixDisabled;
    /**
     * Keeps the two onAttach overloads from injecting twice when both run.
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
        // If a wrapper already exists, the new activity must be the one it wraps; a retained
        // fragment re-attached to another activity fails this check.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // The wrapper is created once and reused by later attaches and getContext calls.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ExercisePackFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectExercisePackFragment((ExercisePackFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled gives null; with the fix disabled the existing wrapper is
        // returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
