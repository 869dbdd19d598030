/*
 * Adds dependency injection to a data-binding fragment base through a FragmentComponentManager. On
 * either attach callback it wraps the host context once and then injects the fragment through the
 * HiltFragmentEntryPoint taken from its component, at most once per instance. The component
 * manager is built lazily under a private lock. getContext, the layout inflater and the default
 * ViewModel factory all go through the same wrapper or component, so views and ViewModels built
 * here can reach fragment-scoped bindings.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseBindingFragment;
import app.pager.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.databinding.ViewDataBinding;

public abstract class HiltBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment<T, V> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();
  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManagerInstance;
  private ContextWrapper contextWrapper;
  /**
   * Read once, together with the first wrapper; decides whether getContext reports null while the
   * fragment has no context.
   */
  private boolean contextFixDisabled;
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, because injection goes through the component that
    // the wrapper's context exposes.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be re-attached to a different activity.
    boolean valid =
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // A later attach is allowed only when the wrapper's activity is the same instance as the new
    // one, which rules out a retained fragment moving to a new activity.
    Preconditions.checkState(
        valid,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContextWrapper();
    injectFragment();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper; later calls do nothing, so the wrapper stays bound
    // to the first attached context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Guards against injecting more than once.
    if (!injected) {
      // The flag is set before injecting, so the second attach callback or a subclass call does
      // not inject again.
      injected = true;
      HiltFragmentEntryPoint entryPoint = (HiltFragmentEntryPoint) generatedComponent();
      entryPoint.inject(UnsafeCasts.<LessonDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public Context getContext() {
    // With no context and the fix not disabled, null is returned as for a detached fragment;
    // otherwise the wrapper from the first attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so that views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
