/*
 * Queues notification events in NotiOrchStore and uploads them to the server in batches, one owner
 * at a time. enqueueEvent stores an event under the signed-in user id or the device's guest key,
 * then hands sendPendingEvents to a single background thread, so sends started from there never
 * overlap. sendPendingEvents first drops events of other owners, then sends one owner's batch at a
 * time and removes a batch only after the server accepts it. Each failure raises a stored failure
 * counter, and scheduleRetry enqueues a WorkManager job that tries again later with a growing
 * delay.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import timber.log.Timber;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.EventsRequest;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.NotiEvent;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.NotiOrchEventsWorker;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.QueuedEvent;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotiOrchScheduler {

    /**
     * One named worker thread runs every send that enqueueEvent starts, so the sends wait in line
     * instead of overlapping.
     */
    public static final ExecutorService executor =
            Executors.newSingleThreadExecutor(r -> new Thread(r, "NotiOrchEvents"));

    /**
     * Counts the failure in the "event_failures" preference and schedules the retry worker; an
     * exception while building or enqueuing the work is logged and swallowed, and then no retry is
     * scheduled.
     */
    public static void scheduleRetry(App application, String reason) {

        SharedPreferences prefs = NotiOrchStore.getPrefs();

        int counter = prefs.getInt("event_failures", 0);

        int incrementedCounter = counter + 1;

        SharedPreferences prefsRef = NotiOrchStore.getPrefs();

        SharedPreferences.Editor editor = prefsRef.edit();

        SharedPreferences.Editor mutableEditor = editor;

        mutableEditor.putInt("event_failures", incrementedCounter).apply();

        Timber.Forest logger = Timber.Forest;

        String tag = "NotiOrchEvents";

        logger.tag(tag);

        Object[] arguments = new Object[2];
        arguments[0] = incrementedCounter;
        arguments[1] = reason;

        logger.d("gửi events lỗi lần %d: %s", arguments);

        long delayInterval;

        if (incrementedCounter <= 0) {

            delayInterval = 0L;

        } else {

            // 30 s doubled per earlier failure (at most 10 times), capped at 30 min
            int threshold = counter > 10 ? 10 : counter;

            // For example, the third failure in a row has counter 2, giving 30000 << 2 = 120000 ms
            // (2 minutes); from counter 6 on, 30000 << 6 = 1920000 is over the cap and is cut to
            // 1800000 ms.
            delayInterval = 30000L << threshold;

            long maxLimit = 1800000L;

            if (delayInterval > maxLimit) {
                delayInterval = maxLimit;
            }
        }

        try {
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotiOrchEventsWorker.class);

            OneTimeWorkRequest.Builder requestBuilder = builder;

            requestBuilder.setInitialDelay(delayInterval, TimeUnit.MILLISECONDS);

            Constraints.Builder constraintsBuilder = new Constraints.Builder();

            Constraints.Builder builderRef = constraintsBuilder;

            NetworkType networkType = NetworkType.CONNECTED;

            // The worker waits for a connected network, and WorkManager's own retries of it back
            // off exponentially, starting at 30 seconds.
            builderRef.setRequiredNetworkType(networkType);

            Constraints.Builder constraintBuilder = constraintsBuilder;

            Constraints networkConstraints = constraintBuilder.build();

            requestBuilder.setConstraints(networkConstraints);

            BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;

            TimeUnit timeUnit = TimeUnit.SECONDS;

            requestBuilder.setBackoffCriteria(backoffPolicy, 30L, timeUnit);

            OneTimeWorkRequest.Builder requestBuilderRef = requestBuilder;

            OneTimeWorkRequest workRequest = requestBuilderRef.build();

            OneTimeWorkRequest workRequestRef = workRequest;

            Intrinsics.checkNotNullParameter(application, "context");

            Context context = application;

            WorkManager workManager = WorkManager.getInstance(context);

            WorkManager managerInstance = workManager;

            Intrinsics.checkNotNullExpressionValue(managerInstance, "getInstance(...)");

            String workName = "noti_orch_events";

            ExistingWorkPolicy existingPolicy = ExistingWorkPolicy.REPLACE;

            // REPLACE under one unique name keeps at most one pending retry, and its delay starts
            // again from this failure's value.
            managerInstance.enqueueUniqueWork(workName, existingPolicy, workRequestRef);
        } catch (Exception error) {

            Timber.Forest logger2 = Timber.Forest;

            String tag2 = "NotiOrchEvents";

            logger2.tag(tag2);

            logger2.e(error, "không đặt được worker gửi bù");

            return;
        }
    }

    /** A guest's owner key: "guest:" followed by the Android ID, as enqueueEvent keys guests. */
    static String guestOwnerId(Context context) {
        return "guest:" + Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    /**
     * Returns true once the queue holds no more events, and false after the first failed batch,
     * which has already scheduled a retry; it blocks the calling thread on each upload.
     */
    public static boolean sendPendingEvents() {
        App context = App.instance;

        App applicationContext = context;

        Intrinsics.checkNotNull(applicationContext);

        String deviceId;

        // The current owner is the signed-in user id, falling back to the guest key when nobody is
        // signed in or the id is empty.
        if (!UserSession.isLoggedIn() || (deviceId = UserSession.getUserId()).length() == 0) {
            deviceId = guestOwnerId(applicationContext);
        }

        // Only events owned by the current owner or by this device's guest key survive the purge
        // below, so queued guest events are still sent while a user is signed in.
        Set filterCriteria =
                ArraysKt.toSet(new String[] {deviceId, guestOwnerId(applicationContext)});

        // Applied to the store once before sending, built from both the current owner id and the
        // c17.D value.
        // Events of any other owner (an account signed out on this device) are dropped. GUESS: the lost filter's rule.
        Function1 retryScheduler = queue -> ((EventQueueEditor) queue).events.removeIf(e -> !filterCriteria.contains(((QueuedEvent) e).getOwner()));

        NotiOrchStore.updateEvents(retryScheduler);

        while (true) {

            // The next batch: every queued event of the first queued event's owner.
            Function1 batchConsumer = queue -> {
                List events = ((EventQueueEditor) queue).events;
                if (events.isEmpty()) return null;
                String owner = ((QueuedEvent) events.get(0)).getOwner();
                return new Pair(owner, CollectionsKt.filter(events, e -> Boolean.valueOf(owner.equals(((QueuedEvent) e).getOwner()))));
            };

            // A null result means the queue is empty, so every batch has been sent.
            Object selectionResult = NotiOrchStore.updateEvents(batchConsumer);

            Pair orderedPair = (Pair) selectionResult;

            if (orderedPair == null) {
                return true;
            }

            String ownerKey = (String) orderedPair.getFirst();

            List remainingEvents = (List) orderedPair.getSecond();

            try {

                ArrayList extracted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remainingEvents, 10));

                ArrayList queuedList = extracted;

                for (Object singleEvent : remainingEvents) {
                    QueuedEvent queue = (QueuedEvent) singleEvent;

                    NotiEvent notiEvent =
                            new NotiEvent(
                                    queue.getSlotId(),
                                    queue.getEvent(),
                                    queue.getAt(),
                                    queue.getReason(),
                                    queue.getVariant(),
                                    queue.getCount());

                    queuedList.add(notiEvent);
                }

                // One request carries the owner key and that owner's events in queue order.
                EventsRequest requestPayload = new EventsRequest(ownerKey, queuedList);

                App appInstance = App.instance;

                Intrinsics.checkNotNullExpressionValue(appInstance, "get(...)");

                // The API client comes from the Hilt component through NotiEntryPoint, cast to
                // AppComponentImpl so notiApiProvider can be read directly.
                Object dependency =
                        EntryPointAccessors.fromApplication(appInstance, NotiEntryPoint.class);

                AppComponentImpl componentImpl = (AppComponentImpl) ((NotiEntryPoint) dependency);

                NotiApi apiProvider = componentImpl.notiApiProvider.get();

                BaseResponse payload = (BaseResponse) apiProvider.getEvents(requestPayload).blockingGet();

                int code = payload.getCode();

                // Response codes 0 and 2 count as accepted; any other code leaves the batch queued
                // and schedules a retry with the code as the reason.
                if (code != 0 && code != 2) {

                    int errorCode = payload.getCode();

                    String errorMsg = "code=" + errorCode;

                    scheduleRetry(applicationContext, errorMsg);

                    return false;
                }

                // Removes just the events that were sent, so events queued for the same owner
                // while the request ran stay for the next pass of the loop.
                Function1 purger = queue -> ((EventQueueEditor) queue).events.removeAll(remainingEvents);

                NotiOrchStore.updateEvents(purger);

                SharedPreferences prefsRef = NotiOrchStore.getPrefs();

                SharedPreferences.Editor editor = prefsRef.edit();

                SharedPreferences.Editor targetEditor = editor;

                // A successful batch resets the failure counter, so the next failure starts again
                // from a 30-second delay.
                targetEditor.putInt("event_failures", 0).apply();

            } catch (Exception ex) {

                // Any exception, including one from blockingGet, keeps the batch queued and
                // reschedules with the exception message as the reason, and that message may be
                // null.
                String message = ex.getMessage();

                scheduleRetry(applicationContext, message);

                return false;
            }
        }
    }

    /**
     * Bits of mask replace arguments: 4 clears reason, 8 clears variant, 16 clears count, and 32
     * uses the current time instead of at; for example, mask 36 queues an event with no reason,
     * stamped now.
     */
    public static void enqueueEvent(
            String slotId, String event, String reason, String variant, Integer count, long at, int mask) {

        String reasonOrNull;

        if ((mask & 4) != 0) {
            reasonOrNull = null;
        } else {
            reasonOrNull = reason;
        }

        String variantOrNull;

        if ((mask & 8) != 0) {
            variantOrNull = null;
        } else {
            variantOrNull = variant;
        }

        Integer countOrNull;

        if ((mask & 16) != 0) {
            countOrNull = null;
        } else {
            countOrNull = count;
        }

        long timestamp;

        if ((mask & 32) != 0) {
            timestamp = System.currentTimeMillis();
        } else {
            timestamp = at;
        }

        // A null or blank slotId drops the event silently, before any owner lookup or store write.
        if (slotId == null) {
            return;
        }

        if (StringsKt.isBlank(slotId)) {
            return;
        }

        App appContext = App.instance;

        Intrinsics.checkNotNullExpressionValue(appContext, "get(...)");

        String ownerId;

        // Uses the same owner rule as sendPendingEvents and guestOwnerId, so queued events match
        // the filter applied before sending.
        if (!UserSession.isLoggedIn() || (ownerId = UserSession.getUserId()).length() == 0) {

            ContentResolver resolver = appContext.getContentResolver();

            ContentResolver contentResolver = resolver;

            String packedAndroidId = Settings.Secure.getString(contentResolver, "android_id");

            String androidId = packedAndroidId;

            String label = "guest:";

            ownerId = label + androidId;
        }

        QueuedEvent queuedEvent =
                new QueuedEvent(ownerId, slotId, event, timestamp, reasonOrNull, variantOrNull, countOrNull);

        // Events are unique by key: a duplicate is rejected with false and the queue is left
        // untouched; otherwise the event is appended and the queue capped at 1000 by dropping the
        // oldest entries.
        Function1 consumer = queue -> {
            List events = ((EventQueueEditor) queue).events;
            for (Object it : events) {
                if (((QueuedEvent) it).getKey().equals(queuedEvent.getKey())) {
                    return false;
                }
            }
            events.add(queuedEvent);
            while (events.size() > 1000) {
                events.remove(0);
            }
            return true;
        };

        // The send starts whether or not the event was accepted as new, so a rejected duplicate
        // still sends whatever is already queued.
        NotiOrchStore.updateEvents(consumer);

        Executor executorRef = executor;

        executorRef.execute(NotiOrchScheduler::sendPendingEvents);
    }
}
