/*
 * Hilt attachment for MyBooksFragment on top of BaseContainerFragment. On attach it creates, once,
 * a context wrapper tied to this fragment's component and injects the fragment's fields through
 * MyBooksFragmentInjector; either onAttach overload does this, and the wrapper null check plus the
 * injected flag keep it from happening twice. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapped context.
 */
package app.bookdetail;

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

abstract class HiltMyBooksFragmentBase extends BaseContainerFragment {
  /**
   * Created on first attach from the host context and kept for the fragment's lifetime; the attach
   * check refuses a different activity.
   */
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContextWrapper == null
            || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Requires that this is a MyBooksFragment and that its component implements
      // MyBooksFragmentInjector.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
      ((MyBooksFragmentInjector) component).inject(UnsafeCasts.<MyBooksFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null once the host context is gone, unless the fix flag was read as disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
