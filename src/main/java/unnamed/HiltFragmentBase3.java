/*
 * A Hilt base for binding fragments. On first use it wraps the fragment's context in a
 * component-aware ContextWrapper, and it injects once on whichever onAttach comes first. The
 * component manager is created lazily under double-checked locking and serves generatedComponent.
 * getContext, the layout inflater and the default ViewModel factory are all routed through Hilt's
 * wrappers, so ensureContextWrapper must run before the wrapper is read.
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

public abstract class HiltFragmentBase3<T extends ViewDataBinding, V extends BaseViewModel> extends BindingFragment2<T, V> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * volatile lets the double-checked locking in componentManager publish a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Read once, when the wrapper is created; it decides whether getContext returns null while the
     * base context is missing.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so reattaching never injects twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Hilt injection runs only once per fragment instance
        if (!this.injected) {
            this.injected = true;
            // getClass acts as a null check on the component. Assigning the result casts this to
            // IeltsNavGridSheet, so a subclass of another type fails with ClassCastException.
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            IeltsNavGridSheet unsafeCast = UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach or on reattach to the same activity; a different activity fails
        // with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            IeltsNavGridSheet unsafeCast = UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the fix flag is disabled; in that case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a Hilt context wrapper around the inflater's context instead of
        // the plain base context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built only once; later attaches keep the first wrapper and the first flag value.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second, under the lock, keeps
        // two threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }
}
