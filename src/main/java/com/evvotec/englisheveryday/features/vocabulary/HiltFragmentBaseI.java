/*
 * Hilt base for DownloadedVocabFragment over RecyclerListFragment. Attaching builds the context
 * wrapper at most once and injects at most once, through the component cast to
 * WordFragmentInjector2. Both getContext and onGetLayoutInflater expose wrappers in place of the
 * raw context, so the fragment and its views resolve dependencies through the fragment component.
 * The state lives in three private fields for the instance's lifetime.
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

/**
 * Hilt base for DownloadedVocabFragment; it wraps the context and injects once, on first attach.
 */
abstract class HiltFragmentBaseI extends RecyclerListFragment {
  private ContextWrapper contextWrapper47;

  private boolean contextFixDisabled30;

  private boolean injected80 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper47;
    // A null wrapper means this is the first attach, so the check passes; otherwise the new
    // activity must equal the one behind the wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper47 == null) {
      contextWrapper47 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read alongside the wrapper, this flag controls whether getContext returns null or the
      // wrapper after the host goes away.
      contextFixDisabled30 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected80) {
      injected80 = true;
      WordFragmentInjector2 injector80 = ((WordFragmentInjector2) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      DownloadedVocabFragment vocabWordsFragment = UnsafeCasts.<DownloadedVocabFragment>unsafeCast(this);
      injector80.inject(vocabWordsFragment);
    }
  }

  @Override
  public Context getContext() {
      if (super.getContext() == null && !contextFixDisabled30) {
        return null;
      }
      initContextWrapper();
      return contextWrapper47;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
