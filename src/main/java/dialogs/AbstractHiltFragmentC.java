/*
 * Base dialog fragment through which Hilt injects a GameFeedbackDialog. On attach it sets up a
 * context wrapper tied to this fragment and then, once, casts the component of a lazily built
 * FragmentComponentManager to GameFeedbackDialog_GeneratedInjector and injects this instance.
 * getContext returns that wrapper, the layout inflater is cloned onto a fragment-bound context,
 * and the default ViewModel factory is taken from Hilt's fragment factory. The wrapper, the fix
 * flag, the injected flag and the cached manager carry state between these calls, so attach has to
 * run before injected members are used.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class AbstractHiltFragmentC extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach only and then reused as the context getContext returns.
     */
    private ContextWrapper contextWrapper;
    /**
     * Fixed when the wrapper is made; true lets getContext return the wrapper even after the host
     * context is cleared.
     */
    private boolean contextFixDisabled;
    /**
     * volatile so the unlocked read in componentManager sees a completely constructed manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object lock = new Object();
    /**
     * Never cleared, so injection is not repeated on a later attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // For an Activity host the AndroidX super call also reaches onAttach(Activity) below,
        // making the next two calls usually no-ops here.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is permitted only to the same activity the current wrapper resolves to; any
        // other activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock taken only while the manager is still null; the second null check inside prevents
        // two managers under concurrent calls.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // Both onAttach variants call in here, so the flag ensures a single injection.
        if (!injected) {
            injected = true;
            ((GameFeedbackDialog_GeneratedInjector) generatedComponent())
                    .injectGameFeedbackDialog(UnsafeCasts.<GameFeedbackDialog>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() returns null; if contextFixDisabled is false
        // this yields null, if true the stored wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context that wraps the inflater together with this fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
