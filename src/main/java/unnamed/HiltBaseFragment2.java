/*
 * Gives a fragment base class its Hilt wiring. It lazily creates one FragmentComponentManager and
 * wraps the host context, so that getContext and layout inflation go through the component's
 * wrapper. Default ViewModel creation is routed through Hilt's fragment factory. Whichever of
 * onAttach or getContext runs first creates the wrapper. The injected flag makes the component
 * lookup happen once per instance, even when both onAttach overloads run.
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

public abstract class HiltBaseFragment2<V extends BaseViewModel> extends BaseIeltsPage<V> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and reused afterwards; it stays null until the first
     * attach or getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so that the unlocked first check in componentManager sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    public boolean contextFixDisabled;
    public final Object componentLock;
    /**
     * Guards the one-time component lookup shared by both onAttach overloads.
     */
    public boolean injected;

    public HiltBaseFragment2() {
        this.contextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Checks that the generated component and this fragment have the expected types.
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            HiltBaseFragment2<?> page = (HiltBaseFragment2<?>) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // this one, so reattaching to a different activity fails the precondition below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Checks that the generated component and this fragment have the expected types.
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            HiltBaseFragment2<?> page = (HiltBaseFragment2<?>) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first test skips the lock once the manager is set. The second test, under the lock,
        // stops two threads from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        // Both fields are set only on the first call, so the flag reflects the context present at
        // that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment has no context and the fix is enabled, this returns null instead of a
        // stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained through the default provider go through Hilt's fragment factory,
        // which receives the superclass factory as its base.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated for this fragment
        // see the component context rather than the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
