/*
 * Gives a container fragment Hilt injection for VideoPackListFragment. Each onAttach overload
 * builds a component-aware context wrapper once and then injects through the VideoPackListInjector
 * entry point. getContext returns that stored wrapper instead of the raw host context.
 * onGetLayoutInflater wraps each inflater in the same way, so views the fragment inflates resolve
 * through its component.
 */
package com.evvotec.englisheveryday.features.video;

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

abstract class VideoFragmentBaseA extends BaseContainerFragment {
  /**
   * Stays null until the first attach, then is reused for every getContext call that returns a
   * context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; while false, getContext returns null once the fragment has
   * no host context.
   */
  private boolean contextFixDisabled;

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
    // On a repeat attach, the stored wrapper must lead to the same activity. A null wrapper means
    // this is the first attach, and that passes the check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later attaches keep both values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoPackListInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVideoPackList(UnsafeCasts.<VideoPackListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Detached and the flag not set: return null. With the flag set, the wrapper built at an
    // earlier attach keeps being returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // A fresh wrapper is built around each inflater rather than reusing the stored one. That way
    // every inflater this fragment hands out carries the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
