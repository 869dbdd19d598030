/*
 * Supplies the Hilt dependency-injection plumbing for a data-binding fragment base. Each attach
 * callback builds a context wrapper on the first call and then injects the fragment, casting
 * itself to OxfordPage. getContext, onGetLayoutInflater and the default view-model factory all
 * route through Hilt's wrappers, so inflated views and created view models see this fragment's
 * component. One component manager is created lazily and then shared by generatedComponent and any
 * later lookups.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseBindingFragment2;
import app.pager.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base wiring OxfordPage (ReadingFragment in its logs and the R8 lambda classes): wraps the context and injects exactly once per instance.
 */
public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Cached from FragmentGetContextFix when the wrapper is built. When true, getContext skips its
     * null check and returns the existing wrapper even after the base context is gone.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager without
     * taking the lock.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so a second attach or a re-entrant call returns early instead
     * of injecting twice.
     */
    private boolean injected = false;

    /**
     * The explicit OxfordPage cast throws ClassCastException if the runtime subclass is anything
     * else.
     */
    protected void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HistoryFragmentEntryPoint) generatedComponent()).injectHistoryFragment((OxfordPage) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created on the first attach only; later attaches reuse it.
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails here with the given message,
        // because the existing wrapper must resolve to the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Both fields are derived from the base context present at the first call; later calls do
     * nothing.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while the base context is null and the fix flag is off; otherwise
        // returns the Hilt wrapper, building it if needed.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's view-model factory over the framework default, so Hilt-injected view
        // models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable hook that componentManager calls at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists. The inner check stops two racing
        // threads from each creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment
        // resolve through its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
