/*
 * Gives the fragments built on BaseBindingFragment what Hilt needs. It wraps the host context
 * once, on the first attach, and builds the fragment component lazily under a lock. It also
 * supplies an inflater and a view-model factory that go through Hilt. Both onAttach overloads
 * first wrap the context and then build the component. getContext and the inflater depend on that
 * wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * The base that Hilt generates (Hilt_<Fragment>) for the @AndroidEntryPoint fragments built directly on
 * BaseBindingFragment (ReadingHubFragment, ReaderFragment, ReadingSearchFragment, ...), which the tree lacks; written in
 * the style of the tree's other Hilt bases (BaseHiltFragment2). These fragments have no injected fields, so attaching
 * only makes the fragment component; the Hilt view-model factory is what their `by viewModels()` needs.
 */
public abstract class HiltBindingFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Created once from the host context. After that, getContext returns this wrapper instead of
     * the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read only when the wrapper is created. While false, getContext returns null once the host
     * context is gone.
     */
    public boolean getContextFixDisabled = false;
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Guards only the creation of the component manager; inject does not take this lock.
     */
    public final Object injectLock = new Object();
    /**
     * Set before the component is built, so a later attach through either overload skips building
     * it.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets this unlocked read see only a fully
        // built manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.injectLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix disabled, the existing wrapper is still returned after the host context is
        // gone.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach must come from the same activity; any other activity fails the check,
        // since retained fragments are not supported.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    /** Makes the fragment component once; there is nothing to inject into these fragments. */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // Called only to build the component; its result is dropped.
            generatedComponent();
        }
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            // Both overloads call this after super.onAttach, when super.getContext() already
            // returns the host context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
