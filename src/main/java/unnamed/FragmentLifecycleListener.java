/*
 * Base class whose fragment lifecycle callbacks all do nothing; subclasses override only the
 * stages they need. The started, resumed and view callbacks also receive the FragmentManager,
 * while attached, created and destroyed get only the fragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Listener For {@link Fragment}'s LifeCycle
 */

public abstract class FragmentLifecycleListener {

    public void onAttached(Fragment fragment) {
    }

    public void onCreated(Fragment fragment) {
    }

    public void onStarted(FragmentManager fragmentManager, Fragment fragment) {
    }

    public void onResumed(FragmentManager fragmentManager, Fragment fragment) {
    }

    public void onViewCreated(FragmentManager fragmentManager, Fragment fragment, View view) {
    }

    public void onViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
    }

    public void onDestroyed(Fragment fragment) {
    }
}
