/*
 * Gives a fragment access to a Hilt fragment component and injects it through the
 * GameMenuFragmentEntryPoint interface. Each onAttach overload creates a context wrapper around
 * the host context and this fragment, then performs injection once, taking the component from a
 * manager that is built lazily under a lock. getContext hands back that wrapper, the inflater is
 * cloned into a new wrapper, and ViewModel requests pass through Hilt's fragment factory.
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

abstract class HiltGameFragmentBaseAlt extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile because componentManager() reads it outside the lock, and that read must see a
   * manager that is completely constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so attaching twice, or through both overloads, never injects a
   * second time, even if the first attempt threw.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Consulted by getContext only when no host context is present, to decide between returning null
   * and returning the wrapper.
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
    // Passes on the first attach, when no wrapper exists yet; a later attach to a different
    // activity fails the check, since the kept wrapper still points at the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  private void initContextWrapper() {
    // The wrapper and the flag are computed together on the first call and never replaced.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabledFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking means the lock is taken only until the manager exists, and only one
    // thread gets to create it.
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
      ((GameMenuFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public Context getContext() {
    // Returns null while detached unless the flag was set; the flag can only be true once a
    // wrapper exists, so that wrapper is returned instead.
    if (super.getContext() == null && !contextDisabledFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @Nullable
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited default factory to Hilt's fragment factory, which is returned in its
    // place.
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
