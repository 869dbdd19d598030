package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the Java screens that wrap their own context and call inject() from onAttach
 * (ChannelSubscriptionFragment, OxfordDictionaryFragment, RankingGameFragment ...): it owns the
 * fragment component they read through generatedComponent().
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {

    // Created lazily by componentManager().
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Subclasses inject their members here, once per instance. */
    public void inject() {
    }
}
