/*
 * Receives one result and finishes one of two flows, picked by mode. Mode 0 stores the incoming
 * quota item under the event id, then runs the done callback. Any other mode handles a welcome
 * badge result: it clears the pending-badge flag and the stored event id. If the id belongs to the
 * current user, it merges guest data and logs an unlock event for a badge that filterNewBadges
 * keeps. Both branches run the done callback last and return Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class BadgeCallbackFunction implements Function1 {
    public final int mode;

    public final String eventId;
    public final kotlin.jvm.functions.Function0 onDone;

    public BadgeCallbackFunction(String str, kotlin.jvm.functions.Function0 onDoneCallback, int i) {
        this.mode = i;
        this.eventId = str;
        this.onDone = onDoneCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                String str = eventId;
                kotlin.jvm.functions.Function0 quotaCallback = onDone;

                IeltsQuotaItem item = (IeltsQuotaItem) obj;
                IeltsQuotaGate.cacheUsage(str, item);
                quotaCallback.invoke();
                break;
            default:
                String str3 = eventId;
                kotlin.jvm.functions.Function0 badgeCallback = onDone;

                WelcomeBadgeResult profileHolder = (WelcomeBadgeResult) obj;
                // The flag and the stored event id are cleared before the user check, so they
                // reset even when the result belongs to another user.
                MissionManager.welcomeBadgeSent = false;
                MissionStore missionLocalDataSource = MissionStore.INSTANCE;

                PreferenceStore storage = MissionStore.getStorage();
                if (storage != null) {
                    storage.putString("mission_welcome_badge_event_id", null);
                }
                if (MissionStore.isCurrentUser(str3)) {
                    missionLocalDataSource.mergeGuestData(profileHolder.getMerged());
                    MissionBadge badge = profileHolder.getBadge();

                    if (profileHolder.getAwarded() && badge != null) {
                        boolean hasInserted;
                        // filterNewBadges runs under the store's lock. An empty result means it
                        // kept nothing, and no event is logged.
                        synchronized (missionLocalDataSource) {
                            hasInserted = MissionStore.filterNewBadges(CollectionsKt.listOf(badge)).isEmpty();
                        }

                        if (!hasInserted) {
                            Iterable<MissionBadge> unlockedBadges = CollectionsKt.listOf(badge);
                            int doneCount;
                            // Missing stats count as zero completed sets, so the event is still
                            // logged with done_count 0.
                            MissionBadgeList localData = MissionStore.stats;
                            if (localData == null) {
                                doneCount = 0;
                            } else {
                                doneCount = localData.getTotalSets();
                            }
                            for (Object pair : unlockedBadges) {
                                Object[] keyValues = {"achievement_id", ((MissionBadge) pair).getId(), "done_count", doneCount};
                                // A throwable from logging is caught and passed to wrapFailure
                                // instead of propagating straight out of this loop.
                                try {
                                    Analytics4.logAnalyticsEvent("unlock_achievement", Arrays.copyOf(keyValues, keyValues.length));
                                } catch (Throwable th) {
                                    AppUtils5.wrapFailure(th);
                                }
                            }
                        }
                    }
                }
                badgeCallback.invoke();
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
