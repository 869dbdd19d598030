/*
 * Hilt plumbing beneath EditorChoiceSourceFragment: attaching builds a context wrapper for the
 * fragment component once and injects through EditorChoiceSourceFragmentInjector. From then on,
 * getContext and the layout inflater expose that wrapper rather than the plain host context.
 */
package com.evvotec.englisheveryday.features.editorchoice;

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

abstract class HiltFragmentBaseB extends RecyclerListFragment {
  private ContextWrapper componentContext;

  private boolean disableContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // androidx's onAttach(Context) calls onAttach(Activity) when the host is an activity, so these
    // steps can run twice; the null check and the injected flag turn the repeat into a no-op.
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to an activity other than the one the existing wrapper was built from fails
    // here.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag first limits injection to one attempt; the cast below requires this
      // object to be an EditorChoiceSourceFragment.
      injected = true;
      ((EditorChoiceSourceFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((EditorChoiceSourceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Without a host this returns null unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    // In any other case the cached wrapper is returned, created first if onAttach has not yet run.
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone whose context wraps this fragment, so inflated views see the
    // fragment's wrapper, not the host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
