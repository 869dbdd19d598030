/*
 * Ties a saved-words controller to a lifecycle. onStart registers the controller with the default
 * EventBus, onStop unregisters it, and onDestroy removes its back-stack listener from the
 * fragment's activity.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.greenrobot.eventbus.EventBus;

public final class CallbackLifecycleObserver implements LifecycleCallbacks2 {

    public final SavedWordsController owner;

    public CallbackLifecycleObserver(SavedWordsController savedWordsController) {
        this.owner = savedWordsController;
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        FragmentManager supportFragmentManager;
        FragmentActivity fragmentActivity = owner.fragment.getActivity();
        // If the fragment has no activity, or the activity has no support fragment manager, there
        // is nothing to remove and the step is skipped.
        if (!(fragmentActivity == null || (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) == null)) {
            supportFragmentManager.removeOnBackStackChangedListener(owner.fragmentCallback);
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // The check comes first because EventBus throws when the same subscriber is registered
        // twice, for example on a second onStart with no onStop in between.
        if (!EventBus.getDefault().isRegistered(this.owner)) {
            EventBus.getDefault().register(this.owner);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        EventBus.getDefault().unregister(this.owner);
    }
}
