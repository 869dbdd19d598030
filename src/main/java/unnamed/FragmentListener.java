package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Type 0 waits for one fragment's view, type 1 for attachment of an androidx.fragment.app.i.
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

    public FragmentListener(DecorViewWrapper wrapper, androidx.fragment.app.y fragmentManager) {
        super();
        this.type = 1;
        this.holder = wrapper;
        this.fragment = fragmentManager;
    }

    @Override
    public void onAttached(Fragment fragment) {
        switch (this.type) {
            case 1:
                if (fragment instanceof androidx.fragment.app.i) {
                    ((androidx.fragment.app.y) this.fragment).t0(this);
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
    public void onViewCreated(androidx.fragment.app.y fragmentManager, Fragment fragment, View view) {
        switch (this.type) {
            case 0:
                // Fragments are compared by reference; the view of any other fragment is ignored.
                if (fragment == this.fragment) {
                    fragmentManager.t0(this);
                    FragmentAdapter.attachView(view, (FrameLayout) this.holder);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
