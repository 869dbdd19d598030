/*
 * Gives MoreExampleBottomSheet its Hilt wiring. On attach it wraps the host context, then injects
 * the fragment once, using the component from a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups built by
 * the sheet see the fragment's component. The default ViewModel factory goes through Hilt's
 * fragment factory.
 */
package com.evvotec.englisheveryday.features.save;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class MoreExampleSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * componentManager creates this at most once; volatile makes the unlocked first check see a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Lets the fragment be injected only once, even though both onAttach overloads can run during a
   * single attach.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if an earlier attach wrapped a different activity. The first
    // attach passes, and so does a repeat attach from the same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Built only on the first call, so getContext and every later attach reuse one wrapper and one
    // reading of the fix flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MoreExampleEntryPoint) generatedComponent()).inject(((MoreExampleBottomSheet) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fragment has no base context, this returns null, unless the fix flag is disabled.
    // In that case the wrapper is returned, and it is built first if it does not exist yet.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(/* fragment = */ this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper of the parent inflater, so views inflated by the sheet
    // get a context tied to this fragment.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, /* fragment= */ this));
  }
}
