/*
 * Hilt base for a bottom-sheet fragment. It lazily creates one FragmentComponentManager, hands out
 * a Hilt context wrapper from getContext and the layout inflater, and runs the injection step once
 * on first attach. ensureContextWrapper builds the wrapper from the base context the first time
 * one is available and reads the getContext-fix flag at the same moment. Both onAttach overloads
 * call it before injecting. The component manager is shared across threads through a volatile
 * field and double-checked locking on componentManagerLock.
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

public abstract class HiltFragment7<T extends ViewDataBinding, V extends BaseViewModel> extends BottomSheetBaseFragment<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is created; when false, a detached fragment's getContext returns null
     * instead of the old wrapper.
     */
    public boolean fragmentGetContextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltFragment7() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix disabled, the wrapper is returned even after detach, and
        // ensureContextWrapper builds it if it does not exist yet.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment's component
        // rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes the injection step run at most once, whichever onAttach overload
        // arrives first.
        if (!injected) {
            injected = true;
            // Only the component and target casts are done; there are no members to inject.
            ReaderFolderSheet_GeneratedInjector injector = (ReaderFolderSheet_GeneratedInjector) generatedComponent();
            ReaderFolderSheet sheet = (ReaderFolderSheet) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; attaching to a
        // different activity fails the state check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // This is the same once-only step as in the Context overload; each cast throws
            // ClassCastException if the component or this fragment is not of that type.
            ReaderFolderSheet_GeneratedInjector injector = (ReaderFolderSheet_GeneratedInjector) generatedComponent();
            ReaderFolderSheet sheet = (ReaderFolderSheet) UnsafeCasts.unsafeCast(this);
        }
    }
}
