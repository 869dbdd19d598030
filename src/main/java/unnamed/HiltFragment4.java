/*
 * Base fragment that sets up Hilt dependency injection for a data-binding fragment with a view
 * model. Both onAttach overloads wrap the host context first and then fetch the generated
 * component only once, guarded by the injected flag. The component manager is created lazily with
 * double-checked locking. getContext, the layout inflater and the default view-model factory all
 * go through the Hilt-wrapped context or factory. The precondition in onAttach(Activity) rejects
 * reattaching to a different activity, because the cached context wrapper belongs to the first
 * one.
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

public abstract class HiltFragment4<T extends ViewDataBinding, V extends BaseViewModel> extends BindingFragment2<T, V> implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;
    /**
     * Volatile so the unlocked first null check in componentManager() sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled = false;
    /**
     * A private lock object, so outside code that synchronizes on the fragment cannot block
     * component creation.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach, and the flag keeps component retrieval
        // to a single run per fragment instance.
        if (!injected) {
            injected = true;
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            HiltFragment4 injector = (HiltFragment4) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // A fresh fragment has no wrapper and passes; a later attach must resolve to the same
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            HiltFragment4 injector = (HiltFragment4) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix active, returns null while the fragment has no host context, rather than a
        // wrapper around a stale one.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return baseContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that carries this fragment's Hilt component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        // Created only once, so later calls reuse the wrapper and the fix flag read at first
        // attach.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
