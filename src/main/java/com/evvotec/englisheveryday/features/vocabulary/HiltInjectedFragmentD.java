/*
 * Gives VocabularyNativeAdFragment its Hilt setup on top of BaseVocabularyFragment. On attach it
 * creates a fragment-bound context wrapper once, then injects the fragment once through
 * NativeAdFragmentInjector, obtained from the component reached via
 * GeneratedComponentManagerHolder. getContext() and onGetLayoutInflater() supply contexts tied to
 * this fragment.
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

/**
 * Hilt base class that injects the fragment once it is attached.
 */
abstract class HiltInjectedFragmentD extends BaseVocabularyFragment {
  private ContextWrapper contextWrapper63;

  /**
   * Read once, together with the wrapper; it decides whether getContext() may return the wrapper
   * while detached.
   */
  private boolean disableGetContextFix2;

  private boolean injected98 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach, or on a repeat with the same activity; reattaching this instance
    // to another activity fails here.
    Preconditions.checkState(
        contextWrapper63 == null || FragmentComponentManager.findActivity(contextWrapper63) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper63 == null) {
      contextWrapper63 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Because this class overrides inject(), a superclass onAttach that calls inject() runs this
    // version, and the flag keeps any repeat call from injecting twice.
    if (!injected98) {
      injected98 = true;
      ((NativeAdFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((VocabularyNativeAdFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the Hilt flag disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix2) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper63;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater original = super.onGetLayoutInflater(bundle);
    return original.cloneInContext(
        FragmentComponentManager.createContextWrapper(original, this));
  }
}
