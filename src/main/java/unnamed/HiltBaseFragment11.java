/*
 * Gives a Hilt home fragment its context and injected fields. The first onAttach wraps the host
 * context in a component-aware ContextWrapper and then injects the sync state holder, data source
 * config, vocab folder use case and tutor repository from the singleton component, once per
 * instance. The component manager is built lazily under componentLock and backs
 * generatedComponent. Layout inflaters and the default view model factory go through Hilt, so
 * views and view models see the same component. getContext hands out the wrapper rather than the
 * host context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evvotec.englisheveryday.presentation_refactor.ui.home.HomeFragmentNew_MembersInjector;
import home.HomeFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment11<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment3<T, V> implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix = false;
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Once detached, the super context is null, so this returns null while the fix is on; with the
    // fix disabled, the wrapper from an earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    this.ensureContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach must reach the same activity the kept wrapper points to; otherwise it
    // throws, since the wrapper and injected fields would still belong to the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    this.injectMembers();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    this.injectMembers();
  }

  public final void injectMembers() {
    // Both onAttach overloads call this, and a fragment can be attached again, so the flag keeps
    // injection to one run.
    if (!injected) {
      injected = true;

      // These casts require this fragment to be a HomeFragment and the component to be a
      // FragmentComponentImpl; anything else throws ClassCastException.
      HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
      HomeFragment fragment = (HomeFragment) UnsafeCasts.unsafeCast(this);
      AppComponentImpl component = ((FragmentComponentImpl) injector).singletonComponent;
      HomeFragmentNew_MembersInjector.injectSyncStateHolder(fragment, component.syncStateHolderProvider.get());
      HomeFragmentNew_MembersInjector.injectDataSourceConfig(fragment, component.syncKeyFilterProvider.get());
      HomeFragmentNew_MembersInjector.injectGetVocabFoldersUseCase(fragment, new GetVocabFoldersUseCase((VocabFolderRepository2) component.provider58.get()));
      HomeFragmentNew_MembersInjector.injectTutorRepository(fragment, (SpeechHandler) component.provider74.get());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the fix flag; later attaches reuse both.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets other threads see a fully built manager
    // without taking the lock each time.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views inflated here can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds Hilt view models and falls back to the default factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
