/*
 * Adds dependency injection to IntroSlideFragment. On attach it wraps the host context in a
 * fragment-component ContextWrapper, then injects once through IntroSlideFragmentInjector using a
 * lazily built FragmentComponentManager. getContext and the layout inflater both hand out that
 * wrapper, and the default ViewModel factory is wrapped to use the same component.
 */
package com.evvotec.englisheveryday.features.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class for IntroSlideFragment.
abstract class IntroBaseFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ContextWrapper contextWrapper;

  /**
   * Read from the first attached context. It is false until then, so a fragment that has never
   * been attached returns null from getContext.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  IntroBaseFragment() {
    super();
  }

  @Override
  public Context getContext() {
    // While detached, this returns null the way Fragment.getContext does, unless the flag disables
    // that behaviour; otherwise the wrapper is built on demand and returned instead of the raw
    // host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // AndroidX's Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so both overloads can run; the injected flag keeps injection to a single call.
    injectIfNecessary();
  }

  // A Hilt fragment must not be attached again to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper runs, so a wrapper left over from an earlier attach is
    // compared against the new activity.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only once, so later attaches keep the first wrapper; this is why onAttach(Activity)
      // rejects a different activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment's component, not
    // only to the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((IntroSlideFragmentInjector) generatedComponent()).inject(UnsafeCasts.<IntroSlideFragment>unsafeCast(this));
    }
  }
}
