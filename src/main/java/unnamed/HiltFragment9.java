/*
 * Hilt base for a data-binding fragment. It creates one FragmentComponentManager lazily under a
 * lock and builds a Hilt context wrapper on the first attach. Both onAttach overloads share the
 * injected flag, so the injection step runs once per instance. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapped context, so Hilt's wrapped contexts stand
 * in for the host's.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment9<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment3<T, V> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    /**
     * volatile is needed for the double-checked creation below, so that another thread sees a
     * fully built manager or null.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Guards only the creation of the component manager.
     */
    public final Object lock = new Object();
    /**
     * Both onAttach overloads can run for the same attach, and this flag makes the second one skip
     * injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids taking the lock once the manager exists; the second stops two
        // threads that both saw null from creating two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final FragmentComponent component = (FragmentComponent) this.generatedComponent();
            final IeltsTestHubFragment fragment = UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens when the fragment instance is re-attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final FragmentComponent component = (FragmentComponent) this.generatedComponent();
            final IeltsTestHubFragment fragment = UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the fix is not disabled, null is returned rather than
        // the old wrapper; with the fix disabled, the old wrapper is still returned after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views it inflates get that
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once; later attaches keep this first wrapper, which is why the Activity
            // overload checks that the activity still matches.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
