/*
 * Gives VideoListFragment Hilt field injection and a context tied to its component. On attach it
 * builds one ContextWrapper from the host context, then injects the fragment once through
 * HiltFragmentComponent. getContext and onGetLayoutInflater hand out that wrapper, so inflated
 * views and context lookups resolve through the fragment's component. Each onAttach calls
 * initContextWrapper before inject, so the wrapper exists before injection runs.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.list.RecyclerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentBase extends RecyclerListFragment {
    private ContextWrapper contextWrapper8;
    private boolean contextFixDisabled10;
    private boolean injected13 = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper localContextWrapper = contextWrapper8;
        // A non-null wrapper means the fragment was attached before; attaching it to a different
        // activity fails here instead of keeping a wrapper bound to the old one.
        Preconditions.checkState(localContextWrapper == null || FragmentComponentManager.findActivity(localContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // The wrapper and the fix flag are created only once, so both onAttach overloads share
        // them.
        if (contextWrapper8 == null) {
            contextWrapper8 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled10 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call this, and the flag keeps the fields from being injected
        // twice.
        if (!injected13) {
            injected13 = true;
            ((HiltFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.<VideoListFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix flag read at creation is disabled; in
        // that case the cached wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled10) {
            return null;
        }
        initContextWrapper();
        return contextWrapper8;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
        return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
    }
}
