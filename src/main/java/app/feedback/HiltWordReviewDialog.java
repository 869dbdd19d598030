/*
 * Hilt support for WordReviewDialog. The fragment component comes from a FragmentComponentManager
 * that is created lazily on first use. On the first attach the dialog is injected through
 * WordReviewDialogInjector, and later attaches skip injection. getContext, the layout inflater and
 * the default ViewModel factory all hand out the wrapped context or go through the component. An
 * attach from an activity other than the one the wrapper was built for fails the state check.
 */
package app.feedback;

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

/**
 * Base for a Hilt-injected DialogFragment: wraps the host context so lookups reach the fragment
 * component, and injects the concrete WordReviewDialog exactly once on attach.
 */
abstract class HiltWordReviewDialog extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Null until the first attach, then fixed for the life of the instance.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from the host context when the wrapper is built; lets getContext return the wrapper
     * after detach when set.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile to make the unlocked fast path in componentManager see a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock;
    /**
     * Once true, it stays true, so a later attach never repeats injection.
     */
    private boolean injected;


    HiltWordReviewDialog() {
        this.componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Activity overload may follow for the same attach; both steps below tolerate running
        // twice.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if the context wrapper is from a different activity.
        ContextWrapper wrapperActivity = contextWrapper;
        // The existing wrapper must resolve to the attaching activity, which rules out moving a
        // retained fragment to another activity.
        Preconditions.checkState(
            wrapperActivity == null
                || FragmentComponentManager.findActivity(wrapperActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        // Only the first call builds the wrapper, which keeps it bound to the first host context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Return the component manager for this fragment. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed and again with it, so concurrent callers share
        // one manager.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        // Subclasses may return another manager here; it is called at most once per instance.
        return new FragmentComponentManager(this);
    }

    /** Inject the Fragment if it has not already been injected. */
    protected void injectOnce() {
        if (!injected) {
            // Set first, so a call back into injectOnce during injection does nothing.
            injected = true;
            // The generated component is expected to implement WordReviewDialogInjector.
            WordReviewDialogInjector injector = (WordReviewDialogInjector) generatedComponent();
            // The cast assumes the runtime class is WordReviewDialog; any other subclass fails
            // here.
            WordReviewDialog unsafeCasted = (WordReviewDialog) UnsafeCasts.unsafeCast(this);
            injector.inject(unsafeCasted);
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // No host context and flag unset gives null; flag set gives back the wrapper from the
        // earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory wrapped around the default
        // one.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context is the component wrapper, so inflated views can reach
        // fragment-scoped bindings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
