/*
 * Same injection scaffolding as for the video pack list, here for VideoTabsFragment through
 * VideoTabsFragmentInjector. Attaching builds one context wrapper and then injects once.
 * getContext returns that wrapper, and onGetLayoutInflater clones each inflater around a new
 * wrapper, so views inflated by the fragment see its component.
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

abstract class VideoFragmentBaseB extends BaseContainerFragment {
  /**
   * Built from the host context on the first attach and kept afterwards; it is the context
   * getContext returns.
   */
  private ContextWrapper contextWrapper;

  /**
   * When false, getContext returns null while the fragment has no host context.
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
    // Attaching again to a different activity than the stored wrapper points to fails this check.
    // With no wrapper yet, it passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // The null check keeps the first wrapper and the first flag value for all later attaches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag before the component call keeps a repeated or nested call from injecting
      // twice.
      injected = true;
      ((VideoTabsFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<VideoTabsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // No host context and the flag not set gives null. Otherwise the wrapper from an earlier
    // attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater itself, not the stored wrapper, so each inflater this fragment returns
    // inflates through its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
