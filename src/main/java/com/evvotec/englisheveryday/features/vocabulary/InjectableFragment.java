/*
 * Connects a list fragment to Hilt's fragment component. On the first attach it builds one
 * component-aware context wrapper, then injects members once through
 * VocabFolderListFragment2_GeneratedInjector. getContext returns that wrapper, and each layout
 * inflater is cloned onto a wrapper, so code and inflated views can reach the component. inject
 * casts this to VocabFolderListFragment2, so a concrete subclass has to be one.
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

import app.ui.list.RecyclerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableFragment extends RecyclerListFragment {
  /**
   * Built on the first attach and reused afterwards; it is what getContext hands out.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected = false;

  InjectableFragment() {}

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
    // A reattach has to be to the activity the wrapper already wraps; any other activity throws
    // IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Only the first call creates the wrapper and reads the flag; later calls do nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this, so the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((VocabFolderListFragment2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectVocabFolderListFragment2((VocabFolderListFragment2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Returns null after detach, unless the fix is disabled, in which case the earlier wrapper is
    // returned.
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
