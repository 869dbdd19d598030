/*
 * Base fragment that joins a data-binding fragment to Hilt. The component manager is created
 * lazily and only once. The fragment's context is replaced by a Hilt context wrapper built on
 * first attach. The injected flag makes the injection block run once even though both onAttach
 * overloads may run. The layout inflater and the default ViewModel factory are wrapped with Hilt's
 * versions, so views and view models created here resolve through the fragment component.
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

public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager manager;

    /**
     * Lock for that lazy creation, used only inside componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean contextFixDisabled = false;

    /**
     * Set by whichever onAttach overload runs first, so injection happens once per instance.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            SaleDialogFragment fragment = (SaleDialogFragment) UnsafeCasts.unsafeCast(this);
            // null check on the generated component
            component.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // The first attach has no wrapper yet and always passes. A later attach to a different
        // activity than the one the wrapper was built on throws IllegalStateException.
        boolean unwrapAlreadyParented = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(unwrapAlreadyParented,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            AppFragmentComponent component2 = (AppFragmentComponent) generatedComponent();
            SaleDialogFragment fragment = (SaleDialogFragment) UnsafeCasts.unsafeCast(this);
            // null check on the generated component
            component2.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the base context is gone, unless the fix is disabled. Otherwise it
        // builds the wrapper if needed and returns it instead of the base context.
        if (super.getContext() == null && !contextFixDisabled) {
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
        // The clone gets a wrapper over the inflater's own context, so views inflated through it
        // can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (manager == null) {
            synchronized (componentLock) {
                if (manager == null) {
                    manager = new FragmentComponentManager(this);
                }
            }
        }
        return manager;
    }

    /**
     * The wrapper and the flag are computed together and only once. Later attaches reuse the first
     * wrapper, which onAttach(Activity) checks against the new activity.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
