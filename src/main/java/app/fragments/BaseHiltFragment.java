/*
 * Base fragment that connects a data-binding fragment to Hilt injection. On attach it builds a
 * context wrapper scoped to this fragment and injects once through FragmentInjector. getContext
 * and onGetLayoutInflater hand out contexts based on that wrapper, so lookups and inflated views
 * resolve through the fragment's component. The component manager is created lazily and can be
 * shared across threads. The default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseBindingFragment2;
import app.pager.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V> implements GeneratedComponentManagerHolder {
  /**
   * Read from FragmentGetContextFix when the wrapper is built. When it is true, getContext returns
   * the wrapper even after the base context is gone.
   */
  private boolean contextFixDisabled;
  private final Object componentLock = new Object();

  private volatile FragmentComponentManager cachedComponentManager;

  /**
   * Guards injectOnce so the fragment is injected a single time, even though both onAttach
   * overloads call it.
   */
  private boolean injected = false;


  // Holds the ContextWrapper that wraps the Activity.
  private ContextWrapper contextWrapper;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Both onAttach overloads run these same two steps; the wrapper and injection helpers each act
    // only on their first call, so repeats are harmless.
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Make sure the Activity doesn't change between onAttach calls.
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different Activity would keep a wrapper around the old one, so
    // that case fails this check instead of continuing.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  /**
   * Built once from the base context, so later calls return the same wrapper.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null once the base context is gone, matching the plain fragment, unless the fix flag
    // is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels can be created through Hilt for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, /* fragment the factory is scoped to */
        super.getDefaultViewModelProviderFactory()
    );
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from
          // creating two managers; the volatile field makes the published instance visible to
          // other threads.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Subclasses can override this to supply a different manager; componentManager calls it at most
   * once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-scoped wrapper, so views inflated through it get the
    // fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        inflater, /* base the new context on */
        this      /* fragment the new context will be scoped to */
    ));
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((SelectGoalFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
