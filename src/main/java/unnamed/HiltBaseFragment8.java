/*
 * Gives a data-binding fragment its Hilt wiring. The first attach builds a context wrapper from
 * the host context, and getContext and the layout inflater then hand out Hilt-wrapped contexts.
 * The component manager is built once under a lock and yields the generated component, which the
 * first attach casts to FragmentInjector. Both onAttach overloads share one flag, so the component
 * lookup runs at most once per instance. View models come from Hilt's fragment factory, which
 * wraps the default one.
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
 * Hilt base fragment: wraps the fragment context and lazily creates the component manager.
 */
public abstract class HiltBaseFragment8<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseBindingFragment3<T, V>
        implements GeneratedComponentManagerHolder {

    /**
     * Built on first attach and then reused. onAttach(Activity) requires any later attach to
     * resolve to the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked first read in componentManager sees either null or a fully built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Read by getContext to decide whether to return null once the host context is gone.
     */
    public boolean contextFixDisabled = false;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup and the fragment cast happen only
     * once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component and checks the fragment type; no members are injected here.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            IeltsResultFragment fragment = (IeltsResultFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper exists and its activity is not the one now
        // attaching. A first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            IeltsResultFragment fragment = (IeltsResultFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the second null test inside the lock stops two threads from each
        // building a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext, the raw host context. Calling this class's getContext here
            // would call back into ensureContextWrapper while the wrapper is still null and
            // recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the flag is disabled. In that case, a
        // wrapper that was already built is returned even after the host context is gone.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt-wrapped context, so views inflated from it can reach
        // the fragment's component.
        return inflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterOnGetLayoutInflater, this));
    }
}
