/*
 * Hilt injection base for CreateVocabFolderFragment, built on BaseContainerFragment. Either
 * onAttach overload lets the superclass attach first, builds a Hilt context wrapper once, and then
 * injects once through StudyFragmentInjector. getContext hands out that wrapper instead of the raw
 * context, and onGetLayoutInflater clones the inflater over a wrapper so inflated views also see
 * the fragment component. The wrapper and both flags live as long as the fragment instance, so the
 * Activity overload rejects attaching to a different activity.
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

abstract class HiltFragmentBaseC extends BaseContainerFragment {
  private ContextWrapper contextWrapper41;

  private boolean contextFixDisabled25;

  private boolean injected73 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper41;
    // Once a wrapper exists it is tied to its first activity, and attaching again to a different
    // one fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper41 == null) {
      contextWrapper41 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled25 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected73) {
      injected73 = true;
      StudyFragmentInjector injector73 = ((StudyFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CreateVocabFolderFragment createVocabFolderFragment = UnsafeCasts.<CreateVocabFolderFragment>unsafeCast(this);
      injector73.inject(createVocabFolderFragment);
    }
  }

  @Override
  public Context getContext() {
      // With the fix enabled and no host context, null is returned instead of a wrapper left over
      // from an earlier attach.
      if (super.getContext() == null && !contextFixDisabled25) {
        return null;
      }
      initContextWrapper();
      return contextWrapper41;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
