/*
 * Base for StreakInfoDialog that attaches Hilt to the dialog fragment. Attaching wraps the host
 * context once, a FragmentComponentManager is built lazily on first use, and the fragment's
 * members are injected through StreakInfoDialogInjector. The two onAttach overloads share that
 * wrapper and the injected flag, so only the first call does the work. getContext,
 * onGetLayoutInflater and the default ViewModel factory all hand out Hilt-aware versions of what
 * DialogFragment supplies.
 */
package app.streak;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseHiltFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Captured together with the wrapper; unless it is set, getContext mirrors DialogFragment and
     * returns null while detached.
     */
    private boolean contextFixDisabled;

    private volatile FragmentComponentManager componentManagerInstance;

    private final Object lock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against the same instance being attached to a second activity: once a wrapper
        // exists, its activity must be this one.
        Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the private lock; the volatile field makes the outer
        // unsynchronized read see a fully built manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set first, so a second onAttach call for the same attach skips
            // injection.
            injected = true;
            StreakInfoDialogInjector injector = ((StreakInfoDialogInjector) generatedComponent());
            StreakInfoDialog uncheckedFragment = UnsafeCasts. < StreakInfoDialog > unsafeCast(this);
            injector.inject(uncheckedFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With a host context present, this returns the wrapper. With none and the fix disabled,
        // it still returns the wrapper. With none otherwise, it returns null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
