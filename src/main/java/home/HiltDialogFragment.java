/*
 * Base dialog fragment that ties Hilt injection to attachment. Both onAttach overloads build a
 * context wrapper once and then inject once through AccountDialogInjector, using a component that
 * componentManager creates lazily. getContext hands out that same wrapper. onGetLayoutInflater
 * wraps the inflater, so views and callers see Hilt's wrapped context rather than the raw host
 * context.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** A {@link DialogFragment} that can be injected with Hilt. */
abstract class HiltDialogFragment extends DialogFragment
    implements GeneratedComponentManagerHolder {
  /** Lazily created component manager. */
  private volatile FragmentComponentManager cachedComponentManager;
  /** Member variable to provide correct {@link android.content.Context} to the super class. */
  private ContextWrapper baseContext;
  /** Member variable to disable getContext fix. */
  private boolean disableGetContextFix;

  /**
   * Guards only the first creation of the component manager; later reads go through the volatile
   * field without taking it.
   */
  private final Object componentLock = new Object();
  /**
   * Set before the inject call, so a later onAttach skips injection even when both overloads run.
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
    ContextWrapper wrapper = baseContext;
    // Once a wrapper exists, rejects an attach to a different activity, because the wrapper and
    // component were built for the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  /**
   * Runs only while baseContext is null, so the first call fixes both the wrapper and the fix
   * flag; super.getContext() here is the raw host context.
   */
  private void ensureContextWrapper() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read serves the cached case, and the second check
    // inside the lock stops two threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The unsafe cast assumes the concrete subclass is HowToUseDialog, the only type
      // AccountDialogInjector.inject accepts.
      injected = true;
      ((AccountDialogInjector) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach or after detach, super.getContext() is null; unless the fix is disabled, this
    // returns null instead of building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return baseContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt can supply this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone get a Hilt wrapper around the inflater's own
    // context.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
