/*
 * Adds Hilt attach and injection steps to BaseContainerFragment and injects through
 * RankingGameFragmentInjector. It keeps no component manager of its own: inject casts this to
 * GeneratedComponentManagerHolder and takes the component from it, so the runtime object must
 * implement that interface. As in a Hilt fragment, both onAttach overloads wrap the host context
 * and inject once, and getContext and the inflater hand out wrapped contexts.
 */
package com.evvotec.englisheveryday.features.game;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltRankingGameFragmentBase extends com.evvotec.englisheveryday.fragments.BaseContainerFragment {

  /**
   * Raised before injecting, so repeated or double attaches reach the injector at most once.
   */
  private boolean injected24 = false;

  private ContextWrapper contextWrapper24;

  /**
   * Lets getContext return the wrapper instead of null when the host context is gone.
   */
  private boolean contextDisabledFix;

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, attaching to a different activity than the one it was built for
    // throws.
    Preconditions.checkState(
        contextWrapper24 == null
            || FragmentComponentManager.findActivity(contextWrapper24) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Wrapper and flag are set only on the first call and reused afterwards.
    if (contextWrapper24 == null) {
      contextWrapper24 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabledFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overrides the inject hook of BaseContainerFragment and is also called from both onAttach
   * overloads.
   */
  @Override
  protected void inject() {
    if (!injected24) {
      injected24 = true;
      // Injects this fragment once through the component of its own component manager.
      GeneratedComponentManagerHolder componentManager =
          ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this));
      ((RankingGameFragmentInjector) componentManager.generatedComponent()).injectRankingGameFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public Context getContext() {
    // While detached this returns null unless the flag was set, and the flag is set only together
    // with the wrapper, so the wrapper comes back.
    if (super.getContext() == null && !contextDisabledFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper24;
  }


  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a new clone of the inflater; the wrapper kept for getContext is not changed.
    ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(contextWrapper);
  }
}
