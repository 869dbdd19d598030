/*
 * Base fragment that wires a page into Hilt. A lazily built FragmentComponentManager supplies the
 * generated component. A context wrapper built from the host context is returned by getContext and
 * used for layout inflation, and Hilt's fragment factory wraps the view-model factory. Attaching
 * first prepares the wrapper and then looks up the component once, and the Activity overload also
 * rejects reattachment to a different activity.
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

public abstract class HiltFragmentBase5<V extends PageBinding> extends BaseIeltsPage<V> implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager(); volatile so the unlocked first read of the
     * double-checked pattern sees a fully published object.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Sampled from the host context when the wrapper is first built.
     */
    public boolean contextFixDisabled;
    public final Object lock;
    /**
     * Limits the component lookup in onAttach to one run per instance, even if both overloads are
     * called.
     */
    public boolean injected;

    public HiltFragmentBase5() {
        super();
        this.contextFixDisabled = false;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            SpeakingCompareFragmentInjector injector = (SpeakingCompareFragmentInjector) this.generatedComponent();
            SpeakingCompareFragment fragment = (SpeakingCompareFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Only a repeat attach can fail: with no wrapper z stays true, and with one, its activity
        // must be this same activity, or checkState throws IllegalStateException.
        if(this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }

        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            SpeakingCompareFragmentInjector injector = (SpeakingCompareFragmentInjector) this.generatedComponent();
            SpeakingCompareFragment fragment = (SpeakingCompareFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if(this.componentManager == null) {
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context it returns null, unless the fix is disabled, in which case the
        // wrapper from first attach is returned.
        if(super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }

        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the Hilt wrapper, so views inflated for this fragment reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
