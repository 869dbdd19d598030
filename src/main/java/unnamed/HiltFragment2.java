/*
 * Base fragment that connects a binding fragment to Hilt. It wraps its context and layout inflater
 * with Hilt wrappers, lazily builds one component manager, and routes default view-model creation
 * through Hilt's factory. Both onAttach overloads create the wrapper and request the generated
 * component on the first attach only.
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

/**
 * Base cho fragment can Hilt inject.
 */
public abstract class HiltFragment2<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is made; it decides what getContext returns
     * after detach.
     */
    public boolean fragmentGetContextFixDisabled = false;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach (no wrapper yet) and on reattach to the same activity; a
        // fragment carried over into a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes only the first attach request the component; later attaches skip
        // it.
        if (!injected) {
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) generatedComponent();
            FragmentInjector injector = (FragmentInjector) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) generatedComponent();
            FragmentInjector injector = (FragmentInjector) UnsafeCasts.unsafeCast(this);
        }
    }

    public final void ensureContextWrapper() {
        // Built once from super.getContext() on the first call and kept for the fragment's
        // lifetime.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment (null base context) returns null unless the fix is disabled, in
        // which case the existing wrapper is still returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater also get a Hilt wrapper context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // An unlocked null check serves the common path, then a recheck under the lock ensures
        // concurrent callers build only one manager.
        if (componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
