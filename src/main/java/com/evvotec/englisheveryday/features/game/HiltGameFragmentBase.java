/*
 * Gives a fragment access to a Hilt fragment component and injects it with ConnectWordFragment as
 * the target type. Both onAttach overloads build a context wrapper tied to this fragment and then
 * inject once, using the component from a manager that is created lazily under a lock. After that,
 * getContext returns the wrapper, the layout inflater is cloned into a fresh wrapper, and the
 * default ViewModel factory is routed through Hilt's fragment factory.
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

abstract class HiltGameFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to every thread that reads it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so the two onAttach overloads, or a later re-attach, inject at
   * most once, and a failing injection is not retried.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Matters only when the host context is null: if true, getContext keeps returning the wrapper
   * instead of null.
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
    // On the first attach the wrapper is null and the check passes; after that, attaching to any
    // other activity throws, because the wrapper built for the first one is kept.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  private void initContextWrapper() {
    // Built once per instance, so the fix flag below is read only on that first build.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabledFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists, and the locked re-read stops two
    // racing threads from each creating one.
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
      ((GameFragmentInjector) generatedComponent()).injectConnectWordFragment(UnsafeCasts.<ConnectWordFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public Context getContext() {
    // Before attach or after detach the host context is null and this returns null, unless the
    // flag was set when the wrapper was built; since the flag is only set together with the
    // wrapper, that wrapper is then returned.
    if (super.getContext() == null && !contextDisabledFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @Nullable
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Only the inflater gets a new wrapper on each call; the wrapper from getContext is left
    // unchanged.
    ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(contextWrapper);
  }

}
