/*
 * Gives BookmarkBlogFragment its Hilt wiring: attaching builds one component-aware ContextWrapper,
 * then runs field injection once. Both onAttach overloads build the wrapper before injecting.
 * getContext and onGetLayoutInflater hand that wrapper out, so views and helpers see the
 * fragment's component.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.list.RecyclerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class ActivityContextFragmentBase extends RecyclerListFragment {
    private ContextWrapper contextWrapper3;
    private boolean attached;
    private boolean injected3 = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = contextWrapper3;
        // A re-attach must be to the same activity as the existing wrapper; otherwise the check
        // fails with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Wrapper and flag are set together, once.
        if (contextWrapper3 == null) {
            contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            attached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // The flag makes injection run once across repeated attaches; the cast requires the
        // instance to be a BookmarkBlogFragment.
        if (!injected3) {
            injected3 = true;
            ((BookmarkBlogComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BookmarkBlogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached unless the flag read at setup says the get-context fix is
        // disabled, in which case the kept wrapper is still returned.
        if (super.getContext() == null && !attached) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper3;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* parent= */ this));
    }
}
