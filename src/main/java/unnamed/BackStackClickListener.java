/*
 * Handles clicks in a way fixed by the mode given at construction. In non-zero mode it logs the
 * fragment manager's back stack depth. It pops one entry in place when no pendingTag is set and
 * more than one entry exists; otherwise it posts a NavigateEvent with a null argument on the
 * default EventBus.
 */
package unnamed;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import android.view.View;

/**
 * Mode 0 calls the "addSelveBex" API. Any other mode handles back navigation.
 */
public final class BackStackClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final BackStackFragment owner;

    public BackStackClickListener(BackStackFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // Two SelveBexCallback instances, in modes 0 and 1, are passed as the last two
                // arguments.
                AppServices.getInstance().onFeatureClick("addSelveBex", null, new SelveBexCallback(this, 0), new SelveBexCallback(this, 1));
                return;
            default:
                Timber.Forest logger = Timber.Forest;
                StringBuilder sb = StringUtils.tagged(logger, "JohnD", "getBackStackEntryCount() : ");
                BackStackFragment fragment2 = this.owner;
                logger.d(sb.append(fragment2.getFragmentManager().getBackStackEntryCount()).toString());
                // Example: with one entry, or with a pendingTag set, the event is posted instead
                // of popping.
                if (fragment2.pendingTag == null && fragment2.getFragmentManager().getBackStackEntryCount() > 1) {
                    fragment2.getFragmentManager().popBackStackImmediate();
                    return;
                } else {
                    EventBus.getDefault().post(new NavigateEvent(null));
                    return;
                }
        }
    }
}
