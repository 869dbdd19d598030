/*
 * Hooks WrongAnswerDialog into Hilt's fragment component. Attaching first wraps the host context,
 * then injects the fragment a single time by casting the lazily made component to
 * WrongAnswerDialogInjector. That wrapper is what getContext returns, and a fragment-bound wrapper
 * also backs the cloned layout inflater, so views and context users can reach the component. The
 * ViewModel factory is Hilt's, wrapping the default factory.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltWrongAnswerDialog extends DialogFragment implements GeneratedComponentManagerHolder
{
    private ContextWrapper contextWrapper;
    /**
     * True when the getContext fix is turned off. getContext then returns the existing wrapper
     * even after detach.
     */
    private boolean contextWrapperDisabled;
    /**
     * Volatile so threads that skip the lock in componentManager never see a partly built manager.
     */
    private volatile FragmentComponentManager componentManagerField;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject to one call, even though one attach may pass through both onAttach overloads.
     */
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper w = this.contextWrapper;
        // An IllegalStateException here means this instance was attached to a different activity
        // than the one its wrapper was built from.
        Preconditions.checkState(
                w == null || FragmentComponentManager.findActivity(w) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Built from super.getContext(), the raw host context, because this class's getContext
            // returns the wrapper itself.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking on the common path; the second check inside the lock makes
        // sure only one manager is ever assigned.
        if (componentManagerField == null) {
            synchronized (componentManagerLock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((WrongAnswerDialogInjector) generatedComponent()).inject(UnsafeCasts.<WrongAnswerDialog>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @Nullable
    @CallSuper
    public Context getContext() {
        // When detached with the fix enabled, null is returned rather than the wrapper kept from
        // the last attach.
        if (super.getContext() == null && !contextWrapperDisabled) {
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
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this fragment can find its component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
