/*
 * Base fragment that prepares Hilt injection for ChemStoryListFragment. On attach it creates a
 * Hilt context wrapper once, then runs member injection through ChemStoryFragmentComponent once.
 * getContext and onGetLayoutInflater hand out that wrapped context, so lookups and inflated views
 * go through the fragment's Hilt component.
 */
package com.evvotec.englisheveryday.features.chemstories;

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

abstract class HiltFragmentBase extends RecyclerListFragment {
  /**
   * Created lazily by initContextWrapper and kept for the fragment's lifetime.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper's creation. When it is false, getContext returns null after the
   * base context is gone.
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
    // Rejects an attach to a different activity, because the cached wrapper would still refer to
    // the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Only the first call creates the wrapper. Both onAttach overloads and getContext go through
    // this method.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChemStoryFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChemStoryListFragment(UnsafeCasts.<ChemStoryListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix active (flag false) and no base context, null is returned instead of the cached
    // wrapper. With the fix disabled, the cached wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper so that views it inflates see the fragment's Hilt
    // context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }
}
