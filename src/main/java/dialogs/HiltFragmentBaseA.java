/*
 * Hilt-style base dialog fragment that wraps the host context, builds a fragment component lazily
 * and injects ConfirmDialogFragment's fields through ConfirmDialogInjector. onAttach sets things
 * up in a fixed order: it creates the context wrapper first, then injectIfNeeded asks
 * componentManager for the component. That component is created once under a lock. getContext, the
 * layout inflater and the view-model factory then hand out Hilt-aware versions that lead back to
 * the same component.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.ConfirmDialogFragment;

public abstract class HiltFragmentBaseA extends DialogFragment implements GeneratedComponentManagerHolder {
  // componentManager could be accessed from different threads
  private volatile FragmentComponentManager componentManager;
  // Guards the lazy creation of componentManager.
  private final Object componentManagerLock = new Object();
  /**
   * Created once on the first attach and returned by getContext afterwards.
   */
  private ContextWrapper contextWrapper;
  /**
   * Read once, together with the wrapper, so getContext's null rule stays fixed for this instance.
   */
  private boolean contextFixDisabled;

  /**
   * Whether the members of this fragment have been injected.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException when the fragment is attached again to a different activity
    // than the one its existing wrapper points to, since the injected fields belong to the first
    // activity's component.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");

    ensureContextWrapper();
    injectIfNeeded();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() rather than the override below; the override calls this method, so
      // calling it here would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager each time it's called.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the members of this fragment once.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach on this instance never injects
      // again, even if the first call threw.
      injected = true;
      ((ConfirmDialogInjector) generatedComponent()).injectMembers(UnsafeCasts.<ConfirmDialogFragment>unsafeCast(this));
    }
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the Hilt context wrapper, or null when the fragment has no context yet and the
   * get-context fix is enabled.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models asked for through this fragment can come from
    // Hilt's factory, with the framework's default as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater see a context tied to this fragment, so
    // Hilt-injected views inside the layout can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
