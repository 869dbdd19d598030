/*
 * Gives FlashCardFragment its Hilt setup. The first attach wraps the host context in a
 * fragment-bound wrapper and reads the get-context flag. The fragment is then injected once
 * through VocabFragmentEntryPoint2, cast from the component reached via
 * GeneratedComponentManagerHolder. Later getContext() calls return that same wrapper while
 * attached.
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

/**
 * Hilt base class that injects the fragment once it is attached.
 */
abstract class HiltInjectedFragmentE extends BaseContainerFragment {
  /**
   * Null until the first attach; from then on it is the context returned by getContext().
   */
  private ContextWrapper contextWrapper64;

  private boolean disableGetContextFix;

  private boolean injected99 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Both onAttach overloads run for one AndroidX attach; only an existing wrapper from a
    // different activity makes this fail.
    Preconditions.checkState(
        contextWrapper64 == null || FragmentComponentManager.findActivity(contextWrapper64) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper64 == null) {
      contextWrapper64 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected99) {
      // Set before injecting, so the second onAttach overload skips the injection. A runtime type
      // other than FlashCardFragment makes the cast throw.
      injected99 = true;
      ((VocabFragmentEntryPoint2) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((FlashCardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the flag off (the default path), a detached fragment reports a null context, just as
    // the superclass would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper64;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater original = super.onGetLayoutInflater(bundle);
    return original.cloneInContext(
        FragmentComponentManager.createContextWrapper(original, this));
  }
}
