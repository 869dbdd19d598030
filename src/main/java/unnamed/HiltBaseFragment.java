/*
 * Adds Hilt component wiring to a data-binding fragment. A FragmentComponentManager is created
 * lazily and kept for the fragment's lifetime. generatedComponent and the injection block in
 * onAttach both go through it. The fragment's Context is swapped for a component-aware
 * ContextWrapper, built once in ensureContextWrapper. getContext and the layout inflater hand out
 * that wrapper. Either onAttach overload may run first, and the injected flag keeps the one-time
 * block from repeating.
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

public abstract class HiltBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment3<T, V> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * This field is volatile so the double-checked creation in componentManager() publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * This is read once with the wrapper. It decides whether getContext keeps returning the
     * wrapper after the fragment loses its base context.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can fire during one attach, so the flag makes the block run only
        // once per fragment.
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            HiltBaseFragment<?, ?> fragment = (HiltBaseFragment<?, ?>) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only from the same activity the existing wrapper was made
        // for. Otherwise the check fails with this message, because a retained fragment would keep
        // a wrapper tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            HiltBaseFragment<?, ?> fragment = (HiltBaseFragment<?, ?>) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists.
        // The second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are set together, only on the first call. Later calls keep the
        // first base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment has no base context, this returns null, matching an unattached
        // fragment. If the fix flag is disabled, it instead falls through and keeps returning the
        // stored wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so the default factory is still
        // available to that wrapper.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component wrapper, so views inflated by this fragment
        // get the Hilt-aware context rather than the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
