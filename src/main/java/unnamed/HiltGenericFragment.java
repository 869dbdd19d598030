/*
 * Adds Hilt wiring to a data-binding fragment: a context wrapper built once, a lazily created
 * component manager, and an injection step that runs on the first attach only. Each onAttach
 * overload makes the wrapper before injecting, and getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return Hilt-wrapped versions of what the base class would
 * give.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Provides Hilt injection to View Fragments. */
public abstract class HiltGenericFragment<T extends ViewDataBinding, V extends BaseViewModel>
    extends BaseBindingFragment3<T, V>
    implements GeneratedComponentManagerHolder {
  /**
   * {@inheritDoc}
   *
   * <p>Hilt Fragments enforce that the Context never changes, so don't allow further attachments.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper that belongs to another activity triggers IllegalStateException, so the same
    // instance cannot be attached to a second activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContextWrapper();
    // Guards against injecting twice when both attach overloads run.
    if (!this.injected) {
      this.injected = true;
      PurchaseFragmentInjector component = (PurchaseFragmentInjector) generatedComponent();
      // The concrete fragment must be a PurchaseFragment, or this cast throws ClassCastException.
      final PurchaseFragment component2 = (PurchaseFragment) UnsafeCasts.unsafeCast(this);
      // getClass() throws NullPointerException if no component was returned.
      component.getClass();
    }
  }

  /** {@inheritDoc} */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      PurchaseFragmentInjector component = (PurchaseFragmentInjector) generatedComponent();
      final PurchaseFragment component2 = (PurchaseFragment) UnsafeCasts.unsafeCast(this);
      component.getClass();
    }
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper, from the base context at that moment; it is never
    // rebuilt afterwards.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field plus the second check inside the lock ensure one manager is created even
    // when threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }


  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled = false;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  /** {@inheritDoc} */
  @Override
  public final Context getContext() {
    // Gives null when the base context is null and the fix is enabled; with the fix disabled the
    // existing or newly built wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /** {@inheritDoc} */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views it inflates get that wrapper as their
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
