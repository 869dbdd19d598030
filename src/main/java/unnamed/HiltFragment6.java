/*
 * Gives a data-binding fragment the member injection and context wrapping that a Hilt fragment
 * needs. Either onAttach overload builds the wrapped context once, then resolves the generated
 * component, which comes from a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out that wrapper in place of the plain host context.
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt's fragment factory.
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

public abstract class HiltFragment6<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V> implements GeneratedComponentManagerHolder {

    /**
     * Set by ensureContextWrapper the first time it runs and never replaced, so it stays bound to
     * the first host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the host context at the same moment the wrapper is built; see getContext for how
     * it changes a detached result.
     */
    public boolean contextFixDisabled = false;

    /**
     * Volatile so that a manager built under lock is seen fully built by threads that skip the
     * lock in componentManager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object lock = new Object();

    /**
     * Both onAttach overloads may run for a single attach. This flag makes sure the component is
     * resolved only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Resolves the generated component and the injection target.
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            QrCodeDialog target = (QrCodeDialog) UnsafeCasts.unsafeCast(this);
            // getClass() throws NullPointerException if generatedComponent() returned null, so a
            // missing component fails at attach time.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper already built for a different activity means the fragment was kept across
        // hosts, and the check fails instead of reusing a stale context.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Resolves the generated component and the injection target.
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            QrCodeDialog target = (QrCodeDialog) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null. When the flag says the fix is disabled, it returns the
        // wrapper built at attach time instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried first, and the superclass factory is passed in for view models
        // that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper, so views inflated for this fragment see the
        // Hilt-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on lock, so concurrent callers share exactly one manager per
        // fragment.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
