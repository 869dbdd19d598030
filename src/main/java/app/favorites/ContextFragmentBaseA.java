/*
 * Supplies FavoriteTabFragment with Hilt injection: attaching creates a single component-aware
 * ContextWrapper and then injects fields once. Each onAttach overload prepares the wrapper before
 * injecting. getContext and onGetLayoutInflater return that wrapper, so inflated views and context
 * users reach the fragment's component.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.fragments.BaseContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class ContextFragmentBaseA extends BaseContainerFragment {
    private ContextWrapper contextWrapper4;
    private boolean attached;
    private boolean injected4 = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = contextWrapper4;
        // Re-attaching is allowed only to the activity the existing wrapper was built for; any
        // other activity fails the check with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Wrapper and fix flag are set together, only on the first call.
        if (contextWrapper4 == null) {
            contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            attached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // The flag keeps injection to one run however often attach fires; the cast assumes the
        // instance is a FavoriteTabFragment.
        if (!injected4) {
            injected4 = true;
            ((FavoriteTabComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FavoriteTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context, null comes back unless the get-context fix was disabled at setup,
        // in which case the stored wrapper is returned.
        if (super.getContext() == null && !attached) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper4;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* parent= */ this));
    }
}
