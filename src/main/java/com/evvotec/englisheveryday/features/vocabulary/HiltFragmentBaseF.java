/*
 * Gives VocabFolderFragment5 its Hilt wiring on top of RecyclerListFragment. Attaching runs two
 * steps in order: build the context wrapper if it is absent, then inject through
 * VocabFolderInjector once per instance. Afterwards getContext serves the wrapper and
 * onGetLayoutInflater wraps each inflater, so Hilt-aware lookups go through the fragment
 * component.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.ui.list.RecyclerListFragment;

abstract class HiltFragmentBaseF extends RecyclerListFragment {
  private ContextWrapper contextWrapper43;

  private boolean contextFixDisabled27;

  private boolean injected76 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper43;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // The wrapper is built once per fragment instance and later attaches reuse it, which is why
    // the Activity overload checks that the activity matches.
    if (contextWrapper43 == null) {
      contextWrapper43 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled27 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The guard keeps injection to a single run even though both onAttach overloads call inject.
    if (!injected76) {
      injected76 = true;
      VocabFolderInjector injector76 = ((VocabFolderInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      VocabFolderFragment5 vocabFolderFragment5 = UnsafeCasts.<VocabFolderFragment5>unsafeCast(this);
      injector76.inject(vocabFolderFragment5);
    }
  }

  @Override
  public Context getContext() {
      // When detached with the fix enabled, this returns null; with the fix disabled, the cached
      // wrapper is still returned.
      if (super.getContext() == null && !contextFixDisabled27) {
        return null;
      }
      initContextWrapper();
      return contextWrapper43;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
