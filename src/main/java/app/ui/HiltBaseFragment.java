/*
 * Hilt base for a RecyclerListFragment. On attach it wraps the host context in a Hilt component
 * context and injects members once through FragmentEntryPoint. getContext and onGetLayoutInflater
 * hand out that wrapped context, so lookups from the fragment and from views it inflates resolve
 * against the fragment component. Both onAttach overloads run the same order: create the wrapper,
 * then inject.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.ui.list.RecyclerListFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltBaseFragment extends RecyclerListFragment {
  /**
   * Created once per fragment instance and kept, even across detach.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Guards against double injection, because both onAttach overloads can run on one attach.
   */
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
    // Once a wrapper exists, the activity it wraps must be the one now attaching; otherwise
    // attaching throws.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * contextFixDisabled is read from the same base context, and it decides what getContext returns
   * after detach.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later onAttach call skips injection.
      injected = true;
      ((FragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.content.Context getContext() {
    // With no base context, as after detach, this returns null unless the context fix is disabled;
    // in that case the cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater so that views inflated for this fragment carry the component-aware
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
