/*
 * Base fragment that, once attached, builds one component-aware ContextWrapper and runs injection
 * a single time through ParagraphShadowingEntryPoint. Both onAttach overloads go through the same
 * two steps in the same order: wrapper first, then injection. getContext and onGetLayoutInflater
 * hand out that wrapper rather than the raw context, so callers and inflated views resolve against
 * the fragment's component. Injection treats this as a ParagraphShadowingFragment.
 */
package ui.shadowing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.evvotec.englisheveryday.fragments.BaseContainerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base that wraps the fragment's context and injects the fragment when attached.
 */
abstract class HiltFragment extends BaseContainerFragment {
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    /**
     * Read once alongside the wrapper; when true, getContext no longer returns null after the
     * fragment loses its host context.
     */
    private boolean contextFixDisabled;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists but was built for a different activity, so a
        // retained fragment cannot be reattached elsewhere.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    private void ensureContextWrapper() {
        // Built only on first use, so later calls reuse the wrapper tied to the first host.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a second onAttach call skips injection entirely.
            injected = true;
            ((ParagraphShadowingEntryPoint) ((GeneratedComponentManagerHolder)
                    UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject(
                            UnsafeCasts.<ParagraphShadowingFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without the flag, a detached fragment reports no context; with it, the cached wrapper is
        // returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so layouts inflated for this fragment see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
