/*
 * Adds Hilt injection to a binding fragment. Each onAttach overload builds one context wrapper,
 * and then injectOnce casts the lazily created component to FragmentInjector and injects the
 * fragment as a ListeningFragment. getContext, onGetLayoutInflater and the view model factory hand
 * out wrapped objects, so lookups made through them resolve against the fragment component.
 */
package app.fragments2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.pager.BaseBindingFragment2;
import app.pager.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase<T extends androidx.databinding.ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V>
    implements GeneratedComponentManagerHolder {
  /**
   * When true, getContext still returns the wrapper after super.getContext() has become null.
   */
  private boolean contextNeedsFix;

  /**
   * Volatile, so the unlocked null check in componentManager sees a manager that another thread
   * has fully built.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private ContextWrapper contextWrapper;
  private final Object lock = new Object();
  /**
   * Both onAttach overloads call injectOnce, and this flag limits injection to one call for each
   * instance.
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
    // The wrapper is never reset, so reattaching to a different activity would keep the old one;
    // checkState throws IllegalStateException instead.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectOnce();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment is detached and the flag is false; otherwise returns the
    // wrapper, creating it if needed.
    if (super.getContext() == null && !contextNeedsFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the cache is still null.
    if (componentManagerCache == null) {
      synchronized (lock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects the Fragment once, the first time it is attached.
   */
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so an injection that throws is not retried on a later
      // attach.
      injected = true;
      ((FragmentInjector) generatedComponent())
          .injectFragment(UnsafeCasts.<ListeningFragment>unsafeCast(this));
    }
  }
}
