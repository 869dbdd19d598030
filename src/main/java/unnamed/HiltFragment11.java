/*
 * A Hilt base for a page fragment: it wraps the fragment's context, layout inflater and view-model
 * factory with Hilt's, and fetches the fragment component on first attach. The context wrapper is
 * built once, on attach or on the first getContext call. The component manager is built lazily
 * under a lock, so both survive repeated attach calls.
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

public abstract class HiltFragment11<V extends BaseViewModel> extends BaseIeltsPage<V> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag on the base context. When true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean contextFixDisabled = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup; both onAttach overloads check it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent hiltEntryPoint = (AppFragmentComponent) this.generatedComponent();
            IeltsWritingGuideFragment fragment = (IeltsWritingGuideFragment) UnsafeCasts.unsafeCast(this);
            hiltEntryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so that case fails the precondition. A wrapper not yet built passes the check.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent hiltEntryPoint = (AppFragmentComponent) this.generatedComponent();
            IeltsWritingGuideFragment fragment = (IeltsWritingGuideFragment) UnsafeCasts.unsafeCast(this);
            hiltEntryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // When contextFixDisabled is false, a detached fragment whose base context is null reports
        // null instead of the old wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the volatile field lets readers skip the lock once the manager
        // exists, and the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt context wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
