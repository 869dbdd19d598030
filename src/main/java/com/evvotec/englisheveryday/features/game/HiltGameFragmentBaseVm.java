/*
 * Gives a fragment access to a Hilt fragment component and injects it through the
 * FriendBattleFragmentEntryPoint interface. Attaching through either onAttach overload creates a
 * context wrapper bound to this fragment and then injects once, using a component manager that is
 * created lazily under a lock. getContext returns the same wrapper, inflation uses a freshly
 * wrapped clone of the inflater, and the default ViewModel factory is supplied through Hilt.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltGameFragmentBaseVm extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the lock-free first read in componentManager() never sees a manager that is
   * only partly built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set ahead of the inject call: one injection per instance, however many times or in whatever
   * way onAttach runs.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * When true and the host context is null, getContext returns the wrapper instead of null.
   */
  private boolean contextDisabledFix;

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A null wrapper means this is the first attach; otherwise the activity must match the one the
    // wrapper was created for, or an exception is thrown.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  private void initContextWrapper() {
    // The wrapper and flag are set once and kept, so any later attach reuses them.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabledFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Taking the lock only while the field is null keeps later calls cheap, and the second null
    // check inside the lock stops duplicate creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Injects this fragment once through the generated component.
      ((FriendBattleFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public Context getContext() {
    // A null host context gives null unless the flag was set; the flag is set only alongside the
    // wrapper, so that wrapper is what is returned.
    if (super.getContext() == null && !contextDisabledFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @Nullable
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the inherited default factory and is returned in its place.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(contextWrapper);
  }

}
