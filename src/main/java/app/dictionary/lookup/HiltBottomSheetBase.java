/*
 * Hilt base for the CompactMeaningDialog bottom sheet: on attach it builds a ContextWrapper once
 * and injects the dialog once through DictFragmentEntryPoint. The component manager is created
 * lazily under a lock and shared by injection and generatedComponent. getContext, the layout
 * inflater and the ViewModel factory all hand out Hilt-wrapped versions, so views and ViewModels
 * see the fragment component.
 */
package app.dictionary.lookup;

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

abstract class HiltBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /** The ContextWrapper for this fragment. */
  private ContextWrapper contextWrapper;

  /** Whether Hilt's getContext() fix is disabled. */
  private boolean contextFixDisabled;

  /**
   * volatile so that the unlocked first check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  // Synchronizes access to componentManagerCache.
  private final Object componentLock = new Object();

  /**
   * On one attach, onAttach(Context) also leads to onAttach(Activity); this flag keeps injection
   * to a single run.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity fails here, because the wrapper and component kept from
    // the first attach belong to the old one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after creation, every call reads the cache without taking the lock.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation logic.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injecting, and the cast requires this object to be a
   * CompactMeaningDialog.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((DictFragmentEntryPoint) generatedComponent()).inject((CompactMeaningDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  // Generated component manager holder
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the ContextWrapper with a custom Context injected if necessary.
   */
  @Override
  public Context getContext() {
    // A detached fragment returns null as a plain fragment would, unless the fix is disabled; then
    // the wrapper made at attach is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrap the default factory with Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a context wrapped with the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        inflater, this));
  }
}
