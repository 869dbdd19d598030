/*
 * Abstract conversation-fragment base that plugs into Hilt injection. On the first attach it wraps
 * the host context in a fragment component context and runs injection once. The
 * FragmentComponentManager behind that context is built lazily and kept for the instance.
 * getContext and the layout inflater both hand out the wrapped context. The default ViewModel
 * factory is routed through Hilt's fragment factory, so injected view models resolve from this
 * fragment's component.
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
import androidx.databinding.ViewDataBinding;

public abstract class HiltFragmentBase2<B extends ViewDataBinding, VM extends BaseConversationViewModel>
        extends BaseConversationFragment<B, VM>
        implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper. While the host context is null, this decides whether
     * getContext returns null or the wrapper built on an earlier attach.
     */
    public boolean contextFixDisabled = false;
    public volatile FragmentComponentManager componentManagerInstance; // Created in componentManager().
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first inject call and never goes back, which limits injection to once
     * per instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Once detached the host context is null, and null is returned unless the flag is set. If
        // it is set, the wrapper kept from the first attach is handed out.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of itself, so views inflated for this fragment see
        // the fragment component's context and not the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is built only once. A later attach to another activity would leave it
        // pointing at the old activity, so the check throws IllegalStateException instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later calls, including those
        // from getContext, keep the context from the first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory falls back to the factory from super for view models it does not
        // handle.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager. The second check inside the lock stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    // Runs the generated injector once per instance.
    private void inject() {
        // The flag is set before the component is fetched, so the two onAttach overloads cannot
        // both inject during one attach.
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            HiltFragmentBase2<?, ?> fragment = UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

}
