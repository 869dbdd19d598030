/*
 * Hilt base for VocabularyPacksFragment, a BaseContainerFragment. Each attach path calls
 * initContextWrapper and then inject, in that order; inject fetches the generated component as
 * VocabularyPacksInjector and hands it this fragment. The cached wrapper replaces the plain
 * context in getContext, and inflaters are cloned over a wrapper so inflated views use the
 * fragment's component.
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

abstract class HiltFragmentBaseH extends BaseContainerFragment {
  private ContextWrapper contextWrapper46;

  private boolean contextFixDisabled29;

  private boolean injected79 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper46;
    // The wrapper outlives detach, so reattaching to a new activity is refused rather than
    // silently reusing the old wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper46 == null) {
      contextWrapper46 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled29 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Once set, the flag is never cleared, so a reattached instance is not injected a second time.
    if (!injected79) {
      injected79 = true;
      VocabularyPacksInjector injector79 = ((VocabularyPacksInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      VocabularyPacksFragment vocabularyPacksFragment = UnsafeCasts.<VocabularyPacksFragment>unsafeCast(this);
      injector79.inject(vocabularyPacksFragment);
    }
  }

  @Override
  public Context getContext() {
      if (super.getContext() == null && !contextFixDisabled29) {
        return null;
      }
      initContextWrapper();
      return contextWrapper46;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    // A new wrapper is made for each inflater, separate from the cached context wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
