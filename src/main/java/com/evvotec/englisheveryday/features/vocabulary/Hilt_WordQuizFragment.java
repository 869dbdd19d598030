/*
 * Gives WordQuizFragment Hilt injection on attach through the component's
 * WordQuizFragmentInjector, and wraps its context and layout inflater. Each onAttach overload
 * calls super, creates the wrapper only if none exists, then injects. The injected flag limits
 * injection to once per instance, however many attach calls arrive. getContext returns the cached
 * wrapper, and onGetLayoutInflater clones the parent inflater around a fresh wrapper.
 */
package com.evvotec.englisheveryday.features.vocabulary;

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

/**
 * Base class that injects members into {@link WordQuizFragment}.
 */
abstract class Hilt_WordQuizFragment extends BaseContainerFragment {
  /**
   * Flipped before the injector runs so that nested or repeated onAttach calls cannot inject
   * twice.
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
    // Do not allow a Hilt fragment to be reused for a different context. Without this check, we would allow the
    // unwrapped context to be overridden by a new activity context if the Fragment was retained.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper and never refreshed afterwards.
   */
  private boolean contextFixDisabled;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WordQuizFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWordQuizFragment((WordQuizFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // super.getContext() is null after detach; unless the fix is disabled, report that as null.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this inflater see a fragment-scoped wrapper, not the bare activity
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
