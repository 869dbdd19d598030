/*
 * Hilt base fragment for IeltsSkillHubFragment2, with the same lazy component manager, context
 * wrapping and Hilt-routed factory and inflater as the other base fragments. Attaching through
 * either onAttach overload sets up the wrapper before anything asks for the component. The first
 * attach then casts the generated component to IeltsSkillHubFragment2Injector and casts this
 * instance to IeltsSkillHubFragment2, and the injected flag keeps later attaches from repeating
 * it.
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

public abstract class HiltFragmentBaseWithSkillHub<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment3<T, V> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager manager;
    public final Object componentLock;
    public boolean injected;

    public HiltFragmentBaseWithSkillHub() {
        this.contextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Injection runs only once per instance.
        if (!this.injected) {
            this.injected = true;
            IeltsSkillHubFragment2Injector injector = (IeltsSkillHubFragment2Injector) this.generatedComponent();
            // Throws ClassCastException unless this is an IeltsSkillHubFragment2, and getClass on
            // the injector dereferences it so that a null component fails at this point.
            IeltsSkillHubFragment2 fragment = (IeltsSkillHubFragment2) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Guards against reuse across activities: an existing wrapper must resolve to the same
        // Activity as the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            IeltsSkillHubFragment2Injector injector = (IeltsSkillHubFragment2Injector) this.generatedComponent();
            IeltsSkillHubFragment2 fragment = (IeltsSkillHubFragment2) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first unlocked read avoids locking once the manager exists. The second read, under
        // the lock, stops two threads from each creating one, and volatile makes the published
        // manager visible.
        if (this.manager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.manager == null) {
                    this.manager = new FragmentComponentManager(this);
                }
            }
        }

        return this.manager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads the host context through super, since the overridden getContext calls back
            // into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Cached beside the wrapper and consulted by getContext on every call.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the fix is disabled, in which case the wrapper,
        // built if needed, is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-provided view models are created by Hilt and the
        // others by the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Re-parents the inflater onto a Hilt wrapper so that inflated views resolve the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
