/*
 * Wraps the host context in a Hilt context wrapper on the first attach and injects through
 * HomeListFragmentInjector exactly once. getContext and the layout inflater then expose the
 * wrapper instead of the raw host context. Either onAttach overload may run, and both may run for
 * the same attach; the null check and the injected flag make repeats harmless.
 */
package com.evvotec.englisheveryday.features.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import home.HomeListFragmentInjector;

/**
 * Hilt base for SelveBexListFragment, generic over its data source. The cast in inject requires
 * this exact subclass.
 */
abstract class GenericListBaseFragment<UC extends BaseDataSource> extends RefreshFragment<UC> {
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
    // IllegalStateException is thrown if a wrapper exists for one activity and the fragment is
    // attached to a different one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Must run after super.onAttach, because it reads the host context through
      // super.getContext().
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Setting the flag first means later onAttach calls skip this block; the component must
    // implement HomeListFragmentInjector.
    if (!injected) {
      injected = true;
      ((HomeListFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((SelveBexListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached and the fix is enabled, this returns null; when the fix is disabled, it
    // returns the stored wrapper regardless.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this inflater, giving them access to the
    // fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
