/*
 * Gives LearnedWordsFragment its Hilt setup. On attach it builds a fragment-bound context wrapper
 * once, then injects the fragment once through the component reached via
 * GeneratedComponentManagerHolder. getContext() and onGetLayoutInflater() then hand out contexts
 * tied to this fragment.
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
abstract class HiltInjectedFragmentA extends BaseContainerFragment {
  /**
   * Built on the first attach and never reset; the activity inside it is what the Activity
   * overload of onAttach compares against.
   */
  private ContextWrapper contextWrapper61;

  private boolean disableGetContextFix;

  private boolean injected96 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // AndroidX's Fragment.onAttach(Context) also calls onAttach(Activity) when an activity hosts
    // the fragment, so both overloads run during one attach. The check fails only when a wrapper
    // already exists for a different activity.
    Preconditions.checkState(
        contextWrapper61 == null || FragmentComponentManager.findActivity(contextWrapper61) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper61 == null) {
      contextWrapper61 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag turns the second call from the paired onAttach overloads into a no-op. The object
    // must implement GeneratedComponentManagerHolder and be a LearnedWordsFragment, or a cast
    // throws.
    if (!injected96) {
      injected96 = true;
      ((WordFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLearnedWordsFragment((LearnedWordsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and so is the result, unless the flag read at
    // first attach disables this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper61;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater original = super.onGetLayoutInflater(bundle);
    return original.cloneInContext(
        FragmentComponentManager.createContextWrapper(original, this));
  }
}
