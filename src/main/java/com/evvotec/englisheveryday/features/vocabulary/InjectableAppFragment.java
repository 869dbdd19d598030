/*
 * Connects a fragment to Hilt's fragment component. On the first attach it builds one
 * component-aware context wrapper, then injects the fragment's members once through
 * WordListFragment_GeneratedInjector. getContext hands out that wrapper, and onGetLayoutInflater
 * clones inflaters onto a wrapper, so code and inflated views can reach the component. inject
 * casts this to WordListFragment, so a concrete subclass has to be one.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.fragments.BaseContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableAppFragment extends BaseContainerFragment {
  /**
   * Created on the first attach and kept for the fragment's life; getContext returns it instead of
   * the host context.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected = false;

  InjectableAppFragment() {}

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A later attach must come from the activity that the existing wrapper already wraps; any
    // other activity makes checkState throw IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls change nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, and the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((WordListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectWordListFragment((WordListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // When detached, this returns null, unless the fix is disabled; then the earlier wrapper is
    // still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
