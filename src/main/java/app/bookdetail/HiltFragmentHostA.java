/*
 * Hilt attachment layer under RecyclerListFragment for AnhVietFragment. When attached it builds,
 * once, a context wrapper bound to this fragment's component and injects the fragment's fields
 * through AnhVietFragmentInjector. Both onAttach overloads perform these steps; the wrapper null
 * check and the injected flag turn repeat calls into no-ops. getContext returns the wrapper, and
 * onGetLayoutInflater gives inflated views a wrapped context too.
 */
package app.bookdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dictionary.AnhVietFragment;
import app.dictionary.AnhVietFragmentInjector;
import app.ui.list.RecyclerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentHostA extends RecyclerListFragment {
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
      // Set before the injection so a second attach path, the other onAttach overload included,
      // never injects again.
      injected = true;
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
      ((AnhVietFragmentInjector) component).inject(UnsafeCasts.<AnhVietFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the host context gone and the fix flag not disabled, null is returned instead of the
    // old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the parent inflater, so views inflated for this fragment resolve
    // through its component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
