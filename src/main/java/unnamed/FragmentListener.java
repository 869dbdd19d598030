/*
 * Lifecycle listener that performs one action once and then removes itself from the fragment
 * manager. In type 0 it waits for one given fragment's view to be created, then passes that view
 * and a frame layout to FragmentAdapter.attachView. In type 1 it waits for any DialogFragment to
 * attach, then calls h on the wrapper's delegate. The fields holder and fragment change meaning
 * with type, so each callback casts them according to the type it checks.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

/**
 * Type 0 waits for one fragment's view, type 1 for attachment of an DialogFragment.
 */
public final class FragmentListener extends FragmentLifecycleListener {
    public final int type;
    public final Object holder;
    public final Object fragment;

    public FragmentListener(FragmentAdapter fragmentAdapter, Fragment fragment, FrameLayout searchLayout) {
        super();
        this.type = 0;
        this.fragment = fragment;
        this.holder = searchLayout;
    }

    public FragmentListener(DecorViewWrapper wrapper, FragmentManager fragmentManager) {
        super();
        this.type = 1;
        this.holder = wrapper;
        this.fragment = fragmentManager;
    }

    @Override
    public void onAttached(Fragment fragment) {
        switch (this.type) {
            case 1:
                if (fragment instanceof DialogFragment) {
                    ((FragmentManager) this.fragment).unregisterFragmentLifecycleCallbacks(this);
                    DecorViewWrapper wrapper = (DecorViewWrapper) this.holder;
                    ((com.onesignal.o) wrapper.delegate).h();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(FragmentManager fragmentManager, Fragment fragment, View view) {
        switch (this.type) {
            case 0:
                // Reference comparison: views of other fragments on the same manager are ignored,
                // and the listener stays registered until its own fragment's view appears.
                if (fragment == this.fragment) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                    FragmentAdapter.attachView(view, (FrameLayout) this.holder);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
