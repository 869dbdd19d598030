/*
 * Base class that connects a data-binding fragment to a Hilt-generated component and routes its
 * contexts, inflater and view-model factory through Hilt wrappers. On the first attach it builds
 * one wrapped context, then asks the lazily created component manager for the generated component,
 * and sets a flag so later attaches skip that step. getContext and onGetLayoutInflater expose
 * wrapped contexts instead of the raw host context. The wrapper, the context-fix flag and the
 * injected flag are state set on first attach and kept for the instance's lifetime.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment3<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs; a non-null value tells the activity onAttach
     * that the fragment was already attached once.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is created; it decides what getContext returns after the host
     * context goes away.
     */
    public boolean contextFixDisabled = false;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Keeps the component lookup to one run even when both onAttach overloads, or repeated
     * attaches, call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context returnedContext) {
        super.onAttach(returnedContext);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injection call itself is empty; only the casts and the null check remain.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the activity found from the existing wrapper must be the one passed
        // now; otherwise the check fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached the base context is null, so this returns null; with the fix disabled it
        // falls through and returns the wrapper kept from an earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass factory, which it receives as a fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component-aware wrapper, so views this fragment inflates
        // get that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Unlocked read is the fast path; the second read inside the lock makes sure racing
        // threads create only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        // Runs once per instance; later calls keep the first wrapper even if the base context has
        // changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
