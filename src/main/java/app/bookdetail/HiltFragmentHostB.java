/*
 * Hilt attachment for BookDetailFragment, layered on RefreshFragment with the same data-source
 * type parameter. On attach it creates one context wrapper for this fragment's component and
 * injects the fragment through BookDetailEntryPoint; both onAttach overloads do this, and the null
 * check and injected flag let only the first call act. The wrapper is then what getContext returns
 * and what inflated views receive.
 */
package app.bookdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentHostB<UC extends BaseDataSource> extends RefreshFragment<UC> {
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
    // Fails with IllegalStateException when the existing wrapper belongs to another activity,
    // since it is never rebuilt for a new host.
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
      // Both values are derived from the fragment's own host context and fixed from then on.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Assumes the concrete instance is a BookDetailFragment and its component implements
      // BookDetailEntryPoint.
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
      ((BookDetailEntryPoint) component).inject(UnsafeCasts.<BookDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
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
