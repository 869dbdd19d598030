/*
 * Hilt base for BlogsFragment. On attach it wraps the host context in a Hilt context wrapper and
 * injects BlogsFragment through HomeFragmentInjector. It then hands that wrapper out from
 * getContext and to layout inflation. Both onAttach overloads can run for one attach, so the null
 * check in initContextWrapper and the injected flag make each later call a no-op.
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
import home.HomeFragmentInjector;

abstract class BlogsBaseFragment extends RecyclerListFragment {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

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
    // Throws IllegalStateException when a fragment already wrapped for one activity is attached to
    // a different one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // This reads super.getContext(), so it only works after super.onAttach has set the host.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before injecting. The casts need this object to be a BlogsFragment and its
    // component to be a HomeFragmentInjector; otherwise a ClassCastException follows.
    if (!injected) {
      injected = true;
      ((HomeFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((BlogsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the get-context fix flag is disabled; in that case the
    // stored wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper so that views inflated by this fragment see its Hilt
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
