/*
 * Hilt base for a refreshing fragment. On the first onAttach it wraps the host context in a
 * fragment-component wrapper and then injects the fragment through TranslationFragmentEntryPoint.
 * An injected flag ensures injection happens once. getContext and the layout inflater both return
 * the wrapped context, so code that uses them reaches the fragment's component.
 */
package app.translation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentBase<UC extends BaseDataSource> extends RefreshFragment<UC> {
  /**
   * Created once on the first attach and kept across later attaches.
   */
  @Nullable private ContextWrapper wrappedContext;
  private boolean contextFixDisabled;
  /**
   * Guards inject so that the two onAttach overloads, or a re-attach, inject only once.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(@NonNull final Context context) {
    super.onAttach(context);
    // The wrapper is built before injection so the component behind it exists when inject runs.
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.wrappedContext;
    // A re-attach is allowed only to the same activity that the existing wrapper was created for.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained."
    );
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (wrappedContext == null) {
      // Both values are read from the unwrapped context and are set only when no wrapper exists
      // yet.
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TranslationFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached this returns null, unless the context fix is disabled. In that
    // case the previously built wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return wrappedContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper so that inflated views resolve dependencies through this
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
