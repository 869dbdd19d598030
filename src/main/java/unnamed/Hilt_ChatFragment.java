package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt base of ChatFragment (@AndroidEntryPoint; the AI tab's home), in the style of HiltBaseFragment11: the fragment's
 * context is wrapped for Hilt and its view models come from the Hilt view-model factory (ConversationListViewModel is in
 * ViewModelKeysComponent, built by SwitchingProvider2 case 2). ChatFragment has no injected fields, so there is nothing to inject.
 */
public abstract class Hilt_ChatFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
