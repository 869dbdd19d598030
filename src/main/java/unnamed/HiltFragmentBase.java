/*
 * Base for binding fragments that use Hilt. It wraps the host context in Hilt's fragment context
 * wrapper, creates the FragmentComponentManager lazily under a lock, and resolves the generated
 * component once on the first attach. The view-model factory and the layout inflater are also
 * routed through Hilt, so view models and inflated views see the wrapped context. Both onAttach
 * overloads share the same wrapper and injection flag, so whichever one the framework calls first
 * does the work.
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

public abstract class HiltFragmentBase<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment3<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach or getContext call that finds it null, and reused after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built. While false, getContext returns null
     * as soon as the fragment has no host context.
     */
    public boolean contextFixDisabled = false;
    /**
     * The field is volatile so the double-checked locking in componentManager publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Guards the injection block so that it runs once, even when both onAttach overloads are
     * called.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when
        // ensureContextWrapper builds the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Resolving the component here makes the manager and the component exist from attach
            // onward, and getClass() below throws if the component is null.
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            ConversationListeningFragment fragment = (ConversationListeningFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists but belongs to a different activity, the fragment was
        // reattached to a new activity, and this throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            ConversationListeningFragment fragment = (ConversationListeningFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The check outside the lock skips locking once the manager exists, and the check inside
        // stops two racing threads from each creating one.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because this class's own getContext calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null; otherwise it returns the
        // wrapper, building it on first use.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory, so view models created through this fragment
        // are resolved with Hilt's help.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt context wrapper, so views inflated through it get the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
