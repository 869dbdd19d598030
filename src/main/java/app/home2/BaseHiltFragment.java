/*
 * Base fragment that connects a data-binding fragment to Hilt. On attach it builds a single
 * context wrapper tied to this fragment and then runs member injection. The component manager is
 * created lazily and serves generatedComponent. getContext and the layout inflater hand out
 * Hilt-wrapped contexts, and view models use Hilt's fragment factory, so objects resolved through
 * any of them reach the fragment's component.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.pager.BaseBindingFragment2;
import app.pager.BaseViewModel;

public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V>
        implements GeneratedComponentManagerHolder {

    /**
     * This is built from the first base context and never cleared, so any later attach must be to
     * the same activity.
     */
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * Together with componentLock this gives double-checked creation, so concurrent callers of
     * componentManager all get one instance.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, the new activity must be the one it wraps; otherwise checkState
        // throws with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is first created, so getContext keeps using
            // the value from the first attach.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a base context the wrapper is only handed out when the fix is disabled
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper around itself, so views inflated for this fragment
        // resolve against its Hilt component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Runs member injection into the fragment only on the first attach.
    protected void injectOnce() {
        // Both onAttach overloads call this, and the flag keeps injection to one run even if both
        // fire; the cast assumes this instance is a HomeFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
