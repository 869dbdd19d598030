/*
 * Connects a list fragment to its dependency component. On the first attach it wraps the host
 * context in a component context, casts itself to the component holder, and injects itself as
 * SearchResultFragment. getContext then returns that one wrapper. Every layout inflater is cloned
 * onto a wrapper of its own, so views inflated here resolve from the same component.
 */
package app.bookdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.list.RecyclerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RecyclerListFragment that injects SearchResultFragment when attached. Its
 * context wrapper lets getContext and inflaters reach the fragment component.
 */
abstract class BaseListFragment extends RecyclerListFragment {
  /**
   * Built once by initContextWrapper and kept for the fragment's life; onAttach(Activity) checks a
   * new host against this wrapper's activity.
   */
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  /**
   * Set before injecting. Both onAttach overloads can run on one attach, and this flag lets only
   * the first one inject.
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
    // Throws IllegalStateException when a wrapper already exists but was made for a different
    // activity than the one attaching now.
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
      // Uses super.getContext() because this class's getContext() calls back into
      // initContextWrapper and would recurse.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
      ((SearchResultFragmentInjector) component).injectSearchResult(UnsafeCasts.<SearchResultFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached, with the fix enabled, this answers null as a plain fragment would; otherwise
    // it answers the component wrapper.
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
