package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the game, chat, dictionary and channel screens that carry their own Hilt context
 * wrapping: subclasses override the injection hook their onAttach calls, and read the fragment
 * component this base owns through generatedComponent().
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /** The subclass tag its constructor passes (PlayGameFragment 0, ChatView 1). */
    public final int kind;

    // Created lazily by componentManager().
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public BaseFragment() {
        this(-1);
    }

    public BaseFragment(int kind) {
        this.kind = kind;
    }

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

    public void inject() {
    }

    public void injectIfNeeded() {
    }
}
