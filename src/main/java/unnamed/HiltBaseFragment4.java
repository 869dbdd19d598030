/*
 * Supplies the Hilt plumbing for a data-binding fragment: a FragmentComponentManager built once on
 * demand, a context wrapper handed out by getContext and the layout inflater, a Hilt view model
 * factory, and a one-time injection step run from whichever onAttach overload is called first.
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

public abstract class HiltBaseFragment4<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment3<T, V> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Read from the base context when the wrapper is made; while false, getContext returns null
     * once the fragment is detached.
     */
    public boolean fragmentGetContextFixDisabled = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads so the injection block runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            // The assignment casts the instance, so a subclass that is not an
            // IeltsWritingReviewFragment fails here with ClassCastException on first attach.
            IeltsWritingReviewFragment fragment = (IeltsWritingReviewFragment) UnsafeCasts.unsafeCast(this);
            // Only a null check on the component remains of the injection
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a later attach to a different activity with IllegalStateException, since the
        // existing wrapper and component belong to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            IeltsWritingReviewFragment fragment = (IeltsWritingReviewFragment) UnsafeCasts.unsafeCast(this);
            // Only a null check on the component remains of the injection
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second check inside the lock stops two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null; unless the fix is disabled this returns null
        // rather than the stored wrapper.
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper built around the inflater, so views inflated through it see the
        // Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
