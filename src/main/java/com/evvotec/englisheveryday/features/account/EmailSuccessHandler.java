/*
 * Gives the fragment Hilt field injection: either onAttach overload wraps the host context once
 * and injects once through the generated component. getContext and onGetLayoutInflater both hand
 * out the Hilt-wrapped context, so lookups and inflated views resolve through this fragment's
 * component.
 */
package com.evvotec.englisheveryday.features.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AccountSettingsFragment (the edit-account page): a container fragment (its progress dialog) whose
 * members are injected once on attach through AccountFragmentEntryPoint; written in the style of HiltAppFragment,
 * AnhVietFragment's base beside it.
 */
abstract class EmailSuccessHandler extends com.evvotec.englisheveryday.fragments.BaseContainerFragment {
  /**
   * Built once by initContextWrapper and kept afterwards; reattaching to a different activity
   * fails the check in onAttach(Activity).
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the Hilt flag when the wrapper is built; it decides whether getContext returns null
   * after the fragment loses its context.
   */
  private boolean contextFixDisabled;

  /**
   * Keeps inject idempotent, so a fragment that receives both onAttach overloads is injected only
   * once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper already bound to another activity means the fragment was kept across hosts, and
    // the state check fails with the given message.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountFragmentEntryPoint) ((GeneratedComponentManagerHolder)
      UnsafeCasts.<AccountSettingsFragment>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AccountSettingsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the base context is gone and the fix is enabled, null is returned instead of the old
    // wrapper; with the fix disabled, the existing wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater over a Hilt wrapper built from it, so views inflated here see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
