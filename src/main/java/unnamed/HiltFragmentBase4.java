/*
 * Gives a data-binding fragment a Hilt component. The component manager is built lazily, once per
 * fragment. The fragment's context and layout inflater are wrapped so that lookups resolve through
 * that component. Both onAttach overloads run the same steps and share the injected flag, so
 * whichever runs first does the work and the other skips it. ensureContextWrapper runs before
 * generatedComponent in each attach, so the wrapper exists by the time the component is first
 * asked for.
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

public abstract class HiltFragmentBase4<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment3<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host context on the first attach and reused afterwards; getContext hands
     * out this wrapper instead of the raw host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the double-checked locking in componentManager never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Read by getContext: while false, a detached fragment whose base context is null reports null
     * rather than the old wrapper.
     */
    public boolean fragmentGetContextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Stops the injection step from running twice when both onAttach overloads fire for one
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The explicit cast to SpeakResultFragment throws ClassCastException for any other
            // subclass, so only that subclass can attach.
            AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
            SpeakResultFragment fragment = (SpeakResultFragment) UnsafeCasts.unsafeCast(this);
            // Nothing is injected; only the component is checked for null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a reattach to a different activity; the first attach has no wrapper yet and
        // always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
            SpeakResultFragment fragment = (SpeakResultFragment) UnsafeCasts.unsafeCast(this);
            // Nothing is injected; only the component is checked for null.
            injector.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists, and the second check under
        // componentLock stops two racing threads from each creating one.
        if (this.cachedComponentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext so it wraps the host context instead of calling back into this
            // class's getContext.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext is null; with the fix flag false this returns
        // null, and with it true the old wrapper is returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment's Hilt view models are built through its
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);

        // Clones the inflater so views inflated for this fragment get the Hilt context wrapper as
        // their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
