/*
 * Handles the outcome of a vocabulary practice availability check on the home screen. Kind 0
 * receives the availability status, and any other kind receives an error, which it logs. When
 * words are available, or on any error, it opens vocabulary practice from the home source if the
 * fragment still has an activity. When there are no words, it clears today's cached mission and
 * refreshes the list.
 */
package unnamed;

import timber.log.Timber;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PracticeAvailabilityHandler implements Function1 {
    public final int kind;

    public final EventListener5 host;

    public PracticeAvailabilityHandler(EventListener5 eventListener5, int i) {
        this.kind = i;
        this.host = eventListener5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EventListener5 host = this.host;
                VocabPracticeAvailability status = (VocabPracticeAvailability) obj;
                if (status.getHasWords()) {
                    FragmentActivity activity = ((HomeFragment) host).getActivity();
                    if (activity != null) {
                        VocabPracticeLauncher.launchVocabPractice(activity, new VocabPracticeParams(AnalyticsSession.HOME, null, 6), null);
                    }
                } else {
                    // The cache is cleared while holding the MissionStore monitor, matching any
                    // other code that synchronizes on that instance.
                    synchronized (MissionStore.INSTANCE) {
                        MissionStore.INSTANCE.todayCache = null;
                    }
                    ((HomeFragment) host).refreshList();
                }
                return Unit.INSTANCE;
            default:
                EventListener5 host2 = this.host;
                Throwable error = (Throwable) obj;
                Timber.Forest logger = Timber.Forest;
                logger.tag("MISSION_DBG");
                logger.e(error, "practice availability");
                FragmentActivity activity2 = ((HomeFragment) host2).getActivity();
                if (activity2 != null) {
                    VocabPracticeLauncher.launchVocabPractice(activity2, new VocabPracticeParams(AnalyticsSession.HOME, null, 6), null);
                }
                return Unit.INSTANCE;
        }
    }
}
