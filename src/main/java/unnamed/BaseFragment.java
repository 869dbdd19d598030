package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Plain fragment base of the game, chat and dictionary screens that carry their own Hilt context
 * wrapping: subclasses override the injection hook their onAttach calls.
 */
public abstract class BaseFragment extends Fragment {
    /** The subclass tag its constructor passes (PlayGameFragment 0, ChatView 1). */
    public final int kind;

    public BaseFragment() {
        this(-1);
    }

    public BaseFragment(int kind) {
        this.kind = kind;
    }

    public void inject() {
    }

    public void injectIfNeeded() {
    }
}
