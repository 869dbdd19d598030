/*
 * A Hilt-enabled fragment base that adds dependency-injection plumbing on top of a data-binding
 * fragment. Both attach callbacks first wrap the host context, then fetch the generated component
 * once, guarded by the injected flag. The component manager is created lazily and shared through
 * componentManager, which generatedComponent uses. getContext and onGetLayoutInflater return the
 * Hilt context wrapper instead of the raw context, and the view-model factory is routed through
 * Hilt's fragment factory.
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

public abstract class HiltBaseFragment5<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseBindingFragment3<T, V>
        implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and then reused for every later getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the first base context seen; when true, getContext still builds a wrapper even
     * without a base context.
     */
    public boolean isContextFixDisabled;
    public final Object lock;
    /**
     * Set before the component lookup, so the lookup runs at most once even if both onAttach
     * overloads run.
     */
    public boolean injected;

    public HiltBaseFragment5() {
        isContextFixDisabled = false;
        lock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppFragmentComponent fragmentComponentBuilder2 = (AppFragmentComponent) generatedComponent();
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) UnsafeCasts.unsafeCast(this);
            fragmentComponentBuilder2.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A reattach must target the same activity the wrapper was built for; otherwise checkState
        // throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppFragmentComponent fragmentComponentBuilder2 = (AppFragmentComponent) generatedComponent();
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) UnsafeCasts.unsafeCast(this);
            fragmentComponentBuilder2.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are captured together from the first base context and never
        // refreshed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off; otherwise
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !isContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory so injected view models can be
        // built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so views inflated by this fragment see the
        // Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
