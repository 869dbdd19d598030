/*
 * Provides a Hilt-aware base for a recycler list fragment that builds a component context wrapper
 * around the host context and injects the fragment when it attaches. The wrapper is created
 * lazily, cached, and shared by both onAttach overloads and getContext(). A flag makes injection
 * run only once, however many times attach is called. The layout inflater is cloned onto a
 * separate wrapper built from the base inflater.
 */
package com.evvotec.englisheveryday.features.home;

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

import favorites.EmailSuccessConsumer;

abstract class BaseHiltFragment extends RecyclerListFragment {
  /**
   * Cached wrapper returned by getContext(); it stays null until the first attach or getContext()
   * call with a context.
   */
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  /**
   * Guards inject() so the injection call is made once per instance.
   */
  private boolean injected51 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // Rejects a re-attach to a different activity, since the cached wrapper would still point at
    // the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * Creates the Hilt context wrapper once and reads whether the getContext() fix is disabled.
   */
  private void initContextWrapper() {
    // Runs once; later calls keep the first wrapper and flag.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected51) {
      injected51 = true;
      ((EmailSuccessConsumer) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless the fix flag read at creation is disabled, in which
    // case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
