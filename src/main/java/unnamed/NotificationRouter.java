package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;

import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes incoming notification data messages to NotiOrch handling.
 *
 * ## Message types handled
 *
 *  1. **Slot notification** (lane=auto or priority):
 *     → Update held slots, track received.
 *
 *  2. **Schedule sync** (noti_type=schedule_sync):
 *     → Request a schedule sync when the version is newer.
 */
public abstract class NotificationRouter {

    /**
     * A single thread runs tracking sends one at a time, in submission order, off the caller's
     * thread.
     */
    public static final ExecutorService backgroundExecutor =
        Executors.newSingleThreadExecutor(new NamedThreadFactory7(2));

    /**
     * Process an incoming data message.
     *
     * Tracking calls are posted to a background thread.
     *
     * @return true if the message was a schedule sync
     */
    public static final boolean handleNotification(
        Context context,
        Map<String, String> data,
        long currentTimeMillis
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotiLane lane;

        String notiType = data.get("noti_type");

        // == Schedule sync ==
        if (Intrinsics.areEqual(notiType, "schedule_sync")) {
            String receivedVersionStr = data.get("schedule_version");
            // A missing or unparseable version becomes 0 ("abc" gives 0), which always triggers a
            // sync below.
            int receivedVersion = 0;
            if (receivedVersionStr != null) {
                Integer parsed = StringsKt.toIntOrNull(receivedVersionStr);
                if (parsed != null) {
                    receivedVersion = parsed.intValue();
                } else {
                    receivedVersion = 0;
                }
            }
            lane = new ScheduleSync(receivedVersion);

        } else {
            // "priority" maps to BOLD. "auto" with a non-blank slot_id maps to SlotLane. Anything
            // else, including a missing lane, maps to NORMAL.
            String laneName = data.get("lane");
            if (Intrinsics.areEqual(laneName, "priority")) {
                lane = SimpleLane.BOLD;
            } else if (Intrinsics.areEqual(laneName, "auto")) {
                String slotId = data.get("slot_id");
                if (slotId != null && StringsKt.isBlank(slotId)) {
                    slotId = null;
                }
                if (slotId != null) {
                    lane = new SlotLane(slotId);
                } else {
                    lane = SimpleLane.NORMAL;
                }
            } else {
                lane = SimpleLane.NORMAL;
            }
        }

        // == Main dispatch by lane ==
        boolean isScheduleSync = lane instanceof ScheduleSync;
        if (isScheduleSync) {
            // Only request a sync when the received version is newer than the stored one, or unknown.
            ScheduleSync ss = (ScheduleSync) lane;
            // A positive version syncs only if it is greater than the stored one, which defaults
            // to 0. With 5 stored, 5 does nothing and 6 syncs. Zero or negative always syncs.
            if (ss.version > 0) {
                ExecutorService syncExecutor = NotiOrchSync.executor;
                if (ss.version > NotiOrchStore.getPrefs().getInt("schedule_version", 0)) {
                    NotiOrchSync.requestSync(true, true);
                }
            } else {
                NotiOrchSync.requestSync(true, true);
            }
        } else if (lane.equals(SimpleLane.BOLD)) {
            // Nothing for a priority message is recorded unless the store is active.
            if (NotiOrchStore.isActive()) {
                NotiOrchStore.getPrefs().edit().putLong("last_priority_at", currentTimeMillis).apply();

                // Calculate cooldown window
                long cooldownEndMs = NotiOrchStore.getPrefs().getInt("cooldown_min", 60) * 60000L + currentTimeMillis;

                // Find held slots within the cooldown window
                Iterable heldSlots;
                // Only the load holds the lock; filtering works on the loaded snapshot.
                synchronized (NotiOrchStore.lock) {
                    heldSlots = NotiOrchStore.loadHeldSlots();
                }
                ArrayList<HeldSlot> held = new ArrayList<>();
                for (Object slot : heldSlots) {
                    long fireAt = ((HeldSlot) slot).getFireAt();
                    // The window is inclusive at both ends. Slots whose fire time has already
                    // passed are left untouched.
                    if (currentTimeMillis <= fireAt && fireAt <= cooldownEndMs) {
                        held.add((HeldSlot) slot);
                    }
                }

                if (!held.isEmpty()) {
                    ArrayList slotIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(held, 10));
                    for (HeldSlot slot : held) {
                        slotIds.add(slot.getSlotId());
                    }
                    // The set drops duplicate slot ids before dismissal.
                    Set blocklist = CollectionsKt.toSet(slotIds);
                    NotiOrchStore.updateHeldSlots(new OwnerFilter(2, blocklist));
                    NotiOrchAlarms.scheduleHeldSlots(context);
                    for (HeldSlot heldSlot : held) {
                        NotiOrchScheduler.enqueueEvent(
                                heldSlot.getSlotId(), "dismissed", "priority_received",
                                null, null, currentTimeMillis, 24
                        );
                    }
                }
            }
        } else if (lane instanceof SlotLane) {
            SlotLane sl = (SlotLane) lane;
            // A new list without the released slot; the stored list itself is left unchanged.
            NotiOrchStore.updateHeldSlots(all -> {
                ArrayList kept = new ArrayList();
                for (Object it : (List) all) {
                    if (!Intrinsics.areEqual(((HeldSlot) it).getSlotId(), sl.slotId)) {
                        kept.add(it);
                    }
                }
                return kept;
            });

        } else if (lane.equals(SimpleLane.NORMAL)) {
            // Generic notification without lane
        } else {
            // Not reached by the lanes built above.
            throw new NoWhenBranchMatchedException();
        }

        // == Track received ==
        if (!isScheduleSync) {
            String notiId = data.get("noti_id");
            String slotId = data.get("slot_id");
            // Every non-sync message with a non-blank noti_id is tracked as received; slot_id is
            // passed as given, even if blank.
            if (notiId != null && !StringsKt.isBlank(notiId)) {
                EventSendTask receivedTask = new EventSendTask(notiId, "received", slotId, 1);
                backgroundExecutor.execute(receivedTask);
            }
        }

        return isScheduleSync;
    }

    /**
     * Track an "opened" or "clicked" event for a tapped notification.
     */
    public static final void onNotificationOpened(LinkedHashMap data) {
        String slotId = (String) data.get("slot_id");

        // Normalize blank slotId to null
        String slotId2 = slotId;
        // A blank slot_id is treated as absent.
        if (slotId2 == null || StringsKt.isBlank(slotId2)) {
            slotId2 = null;
        }

        // Locally posted notification
        String opNotiSource = (String) data.get("noti_source");
        // Locally posted notifications are recorded as opened through the scheduler, need no
        // noti_id, and are never sent as clicked.
        if (Intrinsics.areEqual(opNotiSource, "local")) {
            NotiOrchScheduler.enqueueEvent(slotId2, "opened", null, null, null, 0L, 60);
            return;
        }

        // Only track clicks for messages that carry a slot or a lane.
        if (slotId2 == null && data.get("lane") == null) {
            return;
        }
        String notiId = (String) data.get("noti_id");
        if (notiId != null && !StringsKt.isBlank(notiId)) {
            EventSendTask clickedTask = new EventSendTask(notiId, "clicked", slotId2, 1);
            backgroundExecutor.execute(clickedTask);
        }
    }

    /** Returns the noti_type query parameter of the given link, or null. */
    public static String extractNotiType(String str) {
        Object result;
        if (str == null) return null;
        String queryPart = StringsKt.substringAfter(str, '?', "");

        CharSequence value = queryPart.length() > 0 ? queryPart : null;
        // A link without a query part yields null.
        if (value == null) return null;

        Iterator iterator = StringsKt.split(queryPart, new char[]{'&'}, false, 0).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                result = null;
                break;
            }
            Object obj = iterator.next();
            // The first noti_type parameter wins; "a?x=1&noti_type=p&noti_type=q" gives "p". The
            // value is returned as it appears in the link.
            if (StringsKt.startsWith((String) obj, "noti_type=", false)) {
                result = obj;
                break;
            }
        }

        String s = (String) result;
        if (s == null) return null;

        String substringAfterChar = StringsKt.substringAfter(s, '=', s);
        // "noti_type=" with an empty or blank value gives null.
        if (StringsKt.isBlank(substringAfterChar)) return null;

        return substringAfterChar;
    }

    // ──────────────────── Helpers ────────────────────

    public static boolean isAutoOrLocalLane(LinkedHashMap data) {
        // True for "auto" lane messages or locally posted ones; either key alone is enough.
        return Intrinsics.areEqual(data.get("lane"), "auto") || Intrinsics.areEqual(data.get("noti_source"), "local");
    }
}
