/*
 * Gives fragments Hilt injection. Either onAttach overload builds the component ContextWrapper
 * once and runs inject, which does its work only the first time. getContext returns that wrapper
 * instead of the raw context. Layout inflaters are cloned onto a Hilt wrapper, so the views they
 * inflate see the fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment10 extends BaseFragment {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If the fragment is attached again to a different Activity, the wrapper kept from the
        // first attach no longer matches, so checkState throws instead of reusing it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached, super.getContext() is null and this returns null; only
        // when the context fix is disabled does it go on to return the stored wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag keeps inject idempotent, because attach can reach it through both onAttach
        // overloads.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentGeneratedInjector injector = (FragmentGeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        InjectedFragment fragment = (InjectedFragment) UnsafeCasts.unsafeCast(this);
        // getClass() here only forces a null check on the injector; no members of this fragment
        // are injected in this body.
        injector.getClass();
    }

    public final void initContextWrapper() {
        // The wrapper and the fix flag are computed together, once, from the same base context,
        // and kept for all later calls.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
