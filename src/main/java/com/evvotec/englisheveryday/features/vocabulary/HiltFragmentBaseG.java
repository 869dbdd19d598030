/*
 * Supplies SelveBexFragment with Hilt dependencies on top of BaseContainerFragment. Attach creates
 * the context wrapper and then calls inject, which casts the generated component to
 * SelveBexFragmentEntryPoint and injects the cast instance. getContext returns the cached wrapper,
 * while onGetLayoutInflater builds a new wrapper around the inflater on each call.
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
 * Hilt base for SelveBexFragment; it wraps the context and injects once, on first attach.
 */
abstract class HiltFragmentBaseG extends BaseContainerFragment {
  private ContextWrapper contextWrapper45;

  private boolean contextFixDisabled28;

  private boolean injected78 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper45;
    // A wrapper already made for one activity makes an attach to another activity fail with
    // IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper45 == null) {
      contextWrapper45 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both reads use the superclass context, not the overridden getContext, which would call
      // back into this method.
      contextFixDisabled28 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected78) {
      injected78 = true;
      SelveBexFragmentEntryPoint injector78 = ((SelveBexFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      SelveBexFragment selveBexFragment = UnsafeCasts.<SelveBexFragment>unsafeCast(this);
      injector78.inject(selveBexFragment);
    }
  }

  @Override
  public Context getContext() {
      // Example: when detached with contextFixDisabled28 false, this returns null; when detached
      // with it true, control falls through and the cached wrapper is returned.
      if (super.getContext() == null && !contextFixDisabled28) {
        return null;
      }
      initContextWrapper();
      return contextWrapper45;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
