/*
 * Base for Hilt-injected fragments. It lazily creates one FragmentComponentManager per instance
 * and wraps the host context in a component context wrapper. That wrapper is what getContext and
 * the layout inflater expose. It also swaps in Hilt's view model factory and runs the one-time
 * component lookup on attach. onAttach must run before getContext can return a wrapper built from
 * a live host context.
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

public abstract class HiltFragment8<T extends ScreenBinding, V extends ScreenViewModel> extends BaseFragment3<T, V>
        implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and then reused for the life of the instance.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked lazy creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    /**
     * Read from the FragmentGetContextFix flag at the same moment the wrapper is created.
     */
    public boolean getContextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Guards the component lookup so it runs at most once per instance, whichever onAttach
     * overload reaches it first.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids synchronizing once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.hiltComponentManager;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep it even if the host context has
        // changed since.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final Context getContext() {
        // A detached fragment (no host context) returns null unless the fix is disabled. In that
        // case, or when attached, the wrapper is returned, which may be one built during an
        // earlier attach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component context wrapper, so views inflated through it
        // see this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltFragmentComponent component = (HiltFragmentComponent) generatedComponent();
            ReaderFragment fragment = (ReaderFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if a wrapper already exists for a different activity. A fragment re-attached to a
        // new activity would otherwise keep a wrapper bound to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltFragmentComponent component = (HiltFragmentComponent) generatedComponent();
            ReaderFragment fragment = (ReaderFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }
}
