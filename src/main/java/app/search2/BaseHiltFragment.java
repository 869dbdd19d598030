/*
 * Gives the search fragment Hilt field injection. On attach it wraps the host context in a Hilt
 * component context once, then asks the generated component to inject the WebSearchFragment once.
 * getContext and the layout inflater hand out that wrapped context, so lookups made through the
 * fragment's context go through the component. Both onAttach overloads run the same
 * wrap-then-inject order, and flags keep repeated attaches from redoing either step.
 */
package app.search2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evvotec.englisheveryday.fragments.BaseContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseHiltFragment extends BaseContainerFragment {
    /**
     * Created lazily on first attach or getContext call and kept afterwards; its wrapped activity
     * is what the reattach check compares against.
     */
    private ContextWrapper componentContext;
    /**
     * Set before injecting so a second onAttach call, for example when both overloads fire, does
     * not inject twice.
     */
    private boolean componentInjected = false;
    private boolean contextFixDisabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach has no wrapper yet and passes; a later attach must come from the activity
        // the existing wrapper was built around, otherwise checkState throws.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Both fields are set together only on the first call, reading the raw context from super
        // because this class's getContext calls back into this method.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((SearchFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WebSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, null is returned; when the flag reports the
        // fix disabled, the wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a component wrapper makes views inflated by this fragment
        // see the Hilt context rather than the bare one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
