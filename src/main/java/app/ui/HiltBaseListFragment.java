/*
 * Hilt base for a RecyclerListFragment that ChannelFragment extends. It wraps the attach context
 * in a Hilt component context and injects ChannelFragment's members once through
 * FragmentEntryPoint2. getContext and the layout inflater both return the wrapped context. That
 * way dependency lookups from the fragment and its inflated views reach the fragment component.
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

abstract class HiltBaseListFragment extends RecyclerListFragment {
  /**
   * Built on first attach and reused after that; it is never cleared.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Makes injection happen once, though the Context and Activity onAttach overloads both call
   * inject.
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
    // Throws if a retained fragment is reattached to a different activity than the one its wrapper
    // was made for.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * The wrapper and contextFixDisabled are both set only on the first call, from the same base
   * context.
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
      // The flag is set first, so a second onAttach in the same attach cycle does not inject
      // again.
      injected = true;
      ((FragmentEntryPoint2) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.content.Context getContext() {
    // After detach the base context is null, and this returns null unless the fix flag is
    // disabled; then the old wrapper keeps being returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the original inflater, so inflated views see the fragment
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
