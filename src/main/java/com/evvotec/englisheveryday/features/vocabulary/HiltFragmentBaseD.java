/*
 * Hilt injection base for VocabFolderFragment4, built on RecyclerListFragment. Either onAttach
 * overload first lets the superclass attach, then lazily creates one context wrapper tied to this
 * fragment and performs a single injection through LearnVocabFragmentInjector. getContext returns
 * that wrapper, and onGetLayoutInflater clones the inflater over a fresh wrapper, so lookups from
 * both views and context reach the fragment component.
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

abstract class HiltFragmentBaseD extends RecyclerListFragment {
  private ContextWrapper contextWrapper42;

  private boolean contextFixDisabled26;

  private boolean injected74 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper42;
    // The Activity overload rejects a second attach to a different activity, because the cached
    // wrapper would still point at the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper42 == null) {
      contextWrapper42 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This flag is captured only when the wrapper is first built, and it later decides whether
      // getContext may return the wrapper while the fragment is detached.
      contextFixDisabled26 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected74) {
      injected74 = true;
      LearnVocabFragmentInjector injector74 = ((LearnVocabFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      VocabFolderFragment4 vocabFolderFragment2 = UnsafeCasts.<VocabFolderFragment4>unsafeCast(this);
      injector74.inject(vocabFolderFragment2);
    }
  }

  @Override
  public Context getContext() {
      if (super.getContext() == null && !contextFixDisabled26) {
        return null;
      }
      initContextWrapper();
      return contextWrapper42;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
