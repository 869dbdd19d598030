/*
 * Gives data-binding fragments Hilt support: a lazily built component manager, a context wrapped
 * by that manager, and view-model factories and layout inflaters routed through it. Both onAttach
 * overloads call initializeContext before the injection step, so the wrapper exists before the
 * component is used. The injected flag limits that step to the first attach.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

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
import androidx.databinding.ViewDataBinding;

public abstract class BaseHiltFragment2<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment<T, V> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled = false;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads; injectLock guards that creation.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object injectLock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer null test skips the lock once the manager exists, and
        // the inner test stops two threads that both passed the outer test from each creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.injectLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the host context is null and the fix is not disabled, null is returned; otherwise
        // the wrapper is built on demand and returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a context wrapped by the component manager, so views it
        // inflates see that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            IeltsMiniFragment fragment = (IeltsMiniFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean localFragmentGetContextFix = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Attaching to a different activity than the one the existing wrapper was made from fails
        // the state check, because the wrapper would still point at the old activity.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            localFragmentGetContextFix = false;
        }
        Preconditions.checkState(localFragmentGetContextFix, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            IeltsMiniFragment fragment = (IeltsMiniFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    public final void initializeContext() {
        // Runs once: the wrapper and the fix flag are both taken from the host context on the
        // first call and kept afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
