/*
 * Gives a data-binding fragment Hilt support: a lazily created FragmentComponentManager supplies
 * the generated component, and a wrapped Context is built once on attach, then served from
 * getContext and used for layout inflation. Both onAttach overloads build the wrapper before
 * injecting, and the injected flag limits injection to one run per instance. The default ViewModel
 * factory is routed through Hilt's fragment factory.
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

public abstract class HiltFragment3<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment3<T, V> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read from the Hilt flag when the wrapper is created; when true, getContext keeps returning the
   * wrapper even with no base Context.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  /**
   * The lock for lazily initializing the {@link #componentManager} of type
   * {@link dagger.hilt.android.internal.managers.FragmentComponentManager}.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so repeated onAttach calls inject only once.
   */
  public boolean injected = false;

  public HiltFragment3() {
    contextFixDisabled = false;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // The previous wrapper is read before ensureContextWrapper, so reattaching to a different
    // activity fails this check instead of silently reusing the old wrapper.
    ContextWrapper viewContextWrapper = contextWrapper;
    Preconditions.checkState(viewContextWrapper == null
            || FragmentComponentManager.findActivity(viewContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }


  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once set,
    // and the second check keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // Created only on the first call; later calls keep the first wrapper and the first flag value.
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
  public final Context getContext() {
    // Like Fragment, return null while there is no base Context, unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt context wrapper so views inflated through it can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void inject() {
    if (!injected) {
      injected = true;
      AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
      IeltsReadingTestFragment fragment = (IeltsReadingTestFragment) UnsafeCasts.unsafeCast(this);
    }
  }
}
