/*
 * Gives KOLReviewVideoDialogFragment Hilt field injection. On attach, it wraps the host context
 * once in a fragment-bound ContextWrapper. It then injects through the fragment component, which
 * comes from a FragmentComponentManager built lazily on first use. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views resolve
 * against this fragment's component. The injected flag keeps injection to one pass when both
 * onAttach overloads run.
 */
package com.evvotec.englisheveryday.features.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltDialogFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
  // Lazy initialized in componentManager()
  private volatile FragmentComponentManager cachedComponentManager;
  /**
   * Guards the double-checked creation in componentManager; the volatile field lets the unlocked
   * first read see a fully built manager.
   */
  private final Object componentManagerLock = new Object();
  /**
   * Built once in initContextWrapper and kept afterwards; onAttach(Activity) requires any later
   * attach to resolve to the same activity.
   */
  private ContextWrapper contextWrapper;
  private boolean injected = false;
  /**
   * Read from the host context when the wrapper is built; decides whether getContext returns null
   * once the host context is gone.
   */
  private boolean getContextFixDisabled;
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment re-attached to a new activity would keep a wrapper around the old one, so this
    // throws instead of injecting against a stale context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper; later calls keep both it and the flag read alongside
    // it.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    // Returns the same wrapper instance on every call, so callers comparing contexts see a stable
    // object.
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Returns the Hilt {@link FragmentComponentManager} for this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second, under the lock, stops
    // two threads from both creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    // Subclasses may override this; componentManager calls it at most once per instance.
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment once through its entry point.
   */
  protected void injectIfNeeded() {
    // The flag is set before inject runs, so a re-entrant call during injection returns at once.
    // The cast requires the concrete instance to be a KOLReviewVideoDialogFragment.
    if (!injected) {
      injected = true;
      ((KOLReviewVideoDialogFragmentEntryPoint) generatedComponent())
          .inject((KOLReviewVideoDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply ViewModels for this fragment and defer to
    // that factory otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wraps the layoutInflater with a generated ContextWrapper for this component manager.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Unlike getContext, each call builds a fresh wrapper around the inflater rather than reusing
    // contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */this));
  }
}
