/*
 * Hilt base fragment that owns its component manager. The first call to componentManager builds a
 * FragmentComponentManager under a lock, and generatedComponent hands out that manager's
 * component. onAttach uses the component to inject the fragment once through
 * HiltFragmentComponent.injectEditorChoicePackView. getContext and the layout inflater return
 * Hilt's wrapper around the host context, and Hilt's factory wraps the default view-model factory.
 */
package com.evvotec.englisheveryday.features.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.videolist.HiltFragmentComponent;

abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Declared volatile so that, under the double-checked lock in componentManager, other threads
   * see a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching to a different activity fails, because the context wrapper is built once and tied
    // to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked null check keeps later calls lock-free. The second check, inside the lock,
    // makes concurrent first calls build only one manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Runs at most once per instance, through componentManager. A subclass may override it to supply
   * another manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so the second onAttach overload skips injection.
      injected = true;
      ((HiltFragmentComponent) ((GeneratedComponentManagerHolder)
      UnsafeCasts.<EditorChoicePackView>unsafeCast(this)).generatedComponent()).injectEditorChoicePackView(dagger.hilt.internal.UnsafeCasts.<EditorChoicePackView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the context fix is disabled; then it returns the
    // wrapper made at attach time.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the framework default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater onto a Hilt wrapper gives views inflated for this fragment a context
    // that can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
