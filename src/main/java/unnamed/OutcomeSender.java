/*
 * In the measurement use, processEventParams links events that share an event id. A main event is
 * stored with the number of extra-parameter events ("_ep") still expected. Each extra event is
 * renamed to the name in its "_en" value and receives the main event's parameters it lacks.
 * subject, tag and count cache the current main event, its id and the remaining count between
 * calls on the same instance, so database reads happen only when a new id appears. onPair
 * completes a repository write, and onSuccess and onFailure handle the result of sending an
 * outcome.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzhr;
import com.google.android.gms.internal.measurement.zzhs;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpk;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared holder whose fields are interpreted differently depending on which constructor
 * and which callback is used.
 */
public final class OutcomeSender implements ResponseCallback, StringPairCallback {
    /**
     * Per use: the cached main event id, a TaskCompletionHolder that may be null in onPair, or the
     * outcome name that onFailure logs.
     */
    public Object tag;
    /**
     * Per use: the cached main event, the ChildPath being written, the OutcomeParams of a sent
     * outcome, or the bucket key.
     */
    public Object subject;
    /**
     * Per use: the MeasurementScope, the ConfigRepository, the outcome controller, or the cap day
     * string.
     */
    public final Object owner;
    /**
     * Remaining extra events for the cached main event in the measurement use; in onPair it is
     * passed to completeWrite.
     */
    public long count;

    public OutcomeSender(MeasurementScope scope) {
        this.owner = scope;
    }

    public OutcomeSender(Object owner, Object subject, long count, Object tag) {
        this.owner = owner;
        this.subject = subject;
        this.count = count;
        this.tag = tag;
    }

    /**
     * Returns a rebuilt copy of the event with eventName and params applied, or null when an extra
     * event has no name or no stored main event. Events without an event id keep their own name
     * and params.
     */
    public zzhs processEventParams(zzhs event, String appId) {
        String eventName = event.E();
        List params = event.B();
        MeasurementScope scope = (MeasurementScope) this.owner;
        zzpg service = scope.service;
        zzpg service2 = scope.service;
        final zzic host = (zzic) scope.host;
        service.j0();
        zzhw eventIdParam = zzpk.B0(event, "_eid");
        Long eventId = (Long) (eventIdParam == null ? null : zzpk.J0(eventIdParam));
        if (eventId != null) {
            // Inside this branch the event is an extra-parameter event; its real name replaces
            // eventName for the rebuilt result.
            if (eventName.equals("_ep")) {
                Preconditions.checkNotNull(eventId);
                service.j0();
                zzhw nameParam = zzpk.B0(event, "_en");
                eventName = (String) (nameParam == null ? null : zzpk.J0(nameParam));
                if (TextUtils.isEmpty(eventName)) {
                    zzgu log = host.f;
                    zzic.k(log);
                    log.j.b(eventId, "Extra parameter without an event name. eventId");
                    return null;
                }
                // Load the main event from storage unless it is already cached for this event id
                if ((zzhs) this.subject == null || (Long) this.tag == null || eventId.longValue() != ((Long) this.tag).longValue()) {
                    MeasurementStore store = service.c;
                    zzpg.T(store);
                    zzic storeHost = (zzic) store.host;
                    store.checkThread();
                    store.checkInitialized();
                    Pair pair;
                    Cursor cursor = null;
                    try {
                        // Each row holds the serialized main event and how many extra events
                        // remain, keyed by app id and event id.
                        cursor = store.getDatabase().rawQuery("select main_event, children_to_process from main_event_params where app_id=? and event_id=?", new String[]{appId, eventId.toString()});
                        if (!cursor.moveToFirst()) {
                            zzgu log = storeHost.f;
                            zzic.k(log);
                            log.q.a("Main event not found");
                            pair = null;
                        } else {
                            byte[] blob = cursor.getBlob(0);
                            Long childrenToProcess = cursor.getLong(1);
                            // If building mainEvent from the blob throws IOException, it is logged
                            // and handled as if no row had been found.
                            try {
                                zzhs mainEvent = (zzhs) ((zzhr) zzpk.c1(zzhs.Q(), blob)).p();
                                pair = Pair.create(mainEvent, childrenToProcess);
                            } catch (IOException e) {
                                zzgu log = storeHost.f;
                                zzic.k(log);
                                log.i.d("Failed to merge main event. appId, eventId", zzgu.z0(appId), eventId, e);
                                pair = null;
                            }
                        }
                    } catch (SQLiteException e) {
                        zzgu log = storeHost.f;
                        zzic.k(log);
                        log.i.b(e, "Error selecting main event");
                        pair = null;
                    } finally {
                        // The cursor is closed on every path, including when the query throws
                        // SQLiteException.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    Object first;
                    // A missing row, a failed parse and a query error all end here: a log entry is
                    // written and no event is returned.
                    if (pair == null || (first = pair.first) == null) {
                        zzgu log = host.f;
                        zzic.k(log);
                        log.j.c(eventName, eventId, "Extra parameter without existing main event. eventName, eventId");
                        return null;
                    }
                    // The loaded main event and its count are cached, and tag takes the main
                    // event's own "_eid", so the next extra event with that id skips the query.
                    this.subject = (zzhs) first;
                    this.count = (Long) pair.second;
                    service2.j0();
                    this.tag = (Long) zzpk.D0((zzhs) this.subject, "_eid");
                }
                // The count drops by one per extra event. With a stored count of 2, the first
                // extra leaves 1 and stores the main event again with 1. The second reaches 0 and
                // deletes every main_event_params row for the app id, not only this event id.
                if ((this.count += -1L) <= 0L) {
                    MeasurementStore store = service2.c;
                    zzpg.T(store);
                    zzic storeHost = (zzic) store.host;
                    store.checkThread();
                    zzgu log = storeHost.f;
                    zzic.k(log);
                    log.q.b(appId, "Clearing complex main event info. appId");
                    try {
                        // A failed delete is only logged; the parameter merge below still runs.
                        store.getDatabase().execSQL("delete from main_event_params where app_id=?", new String[]{appId});
                    } catch (SQLiteException e) {
                        zzgu errorLog = storeHost.f;
                        zzic.k(errorLog);
                        errorLog.i.b(e, "Error clearing complex main event");
                    }
                } else {
                    MeasurementStore store = service2.c;
                    zzpg.T(store);
                    store.storeMainEvent(appId, eventId, this.count, (zzhs) this.subject);
                }
                // Main-event parameters not already found on the extra event come first, followed
                // by all of the extra event's own parameters, so no name appears twice.
                ArrayList uniqueParams = new ArrayList<>();
                for (zzhw param : (List<zzhw>) ((zzhs) this.subject).B()) {
                    service2.j0();
                    if (zzpk.B0(event, param.A()) == null) {
                        uniqueParams.add(param);
                    }
                }
                if (!uniqueParams.isEmpty()) {
                    uniqueParams.addAll(params);
                    params = uniqueParams;
                } else {
                    zzgu log = host.f;
                    zzic.k(log);
                    log.j.b(eventName, "No unique parameters in main event. eventName");
                }
            } else {
                // Any other event with an id is taken as a main event and becomes the cached
                // subject. Its expected extra count comes from "_epc" and defaults to 0 when that
                // value is absent.
                this.tag = eventId;
                this.subject = event;
                service.j0();
                Serializable defaultCount = 0L;
                zzhw countParam = zzpk.B0(event, "_epc");
                Serializable paramCount;
                if (countParam == null) {
                    paramCount = null;
                } else {
                    paramCount = zzpk.J0(countParam);
                }
                // A count of 0 or less is only logged and nothing is stored; a positive count
                // stores the event so later extra events can find it.
                if ((this.count = (Long) (paramCount != null ? paramCount : defaultCount)) <= 0L) {
                    zzgu log = host.f;
                    zzic.k(log);
                    log.j.b(eventName, "Complex event with zero extra param count. eventName");
                } else {
                    MeasurementStore store = service.c;
                    zzpg.T(store);
                    store.storeMainEvent(appId, Preconditions.checkNotNull(eventId), this.count, event);
                }
            }
        }
        // Both branches meet here, so an event without an id is also rebuilt, with its original
        // name and params.
        zzhr builder = (zzhr) event.r();
        builder.z(eventName);
        builder.l();
        ((zzhs) builder.b).U();
        builder.l();
        ((zzhs) builder.b).T(params);
        return (zzhs) builder.p();
    }

    /**
     * bucketKey and capDay must be non-null; bucketKey goes to subject and capDay to owner.
     */
    public OutcomeSender(long count, String tag, String bucketKey, String capDay) {
        Intrinsics.checkNotNullParameter(bucketKey, "bucketKey");
        Intrinsics.checkNotNullParameter(capDay, "capDay");
        this.tag = tag;
        this.subject = bucketKey;
        this.owner = capDay;
        this.count = count;
    }

    @Override
    public void onPair(String code, String message) {
        // A null code builds no PlayerEvent, so logging, completion and the posted task all
        // receive null as the error.
        PlayerEvent playerEvent = code != null ? PlayerEvent.create(code, message) : null;
        ConfigRepository configRepository = (ConfigRepository) this.owner;
        ChildPath childPath = (ChildPath) this.subject;
        ConfigRepository.logWriteResult(configRepository, "setValue", childPath, playerEvent);
        ConfigRepository.completeWrite(configRepository, this.count, childPath, playerEvent);
        TaskCompletionHolder holder = (TaskCompletionHolder) this.tag;
        if (holder != null) {
            // When the path's last key is ChildKey.SPECIAL_KEY the reference points at the parent
            // path; otherwise it points at the path itself. The task is posted to the repository's
            // handler instead of running inline.
            ChildKey lastKey = childPath.lastKey();
            DocumentReference documentReference = lastKey != null && lastKey.equals(ChildKey.SPECIAL_KEY) ? new DocumentReference(configRepository, childPath.parent()) : new DocumentReference(configRepository, childPath);
            ((Handler) configRepository.context.target.handler).post(new TranslateTask(holder, playerEvent, documentReference));
        }
    }

    @Override
    public void onSuccess() {
        com.onesignal.w outcomeController = (com.onesignal.w) this.owner;
        OutcomeParams outcomeParams = (OutcomeParams) this.subject;
        MultiPurposeHolder multiPurposeHolder = outcomeParams.source;
        // The controller is called directly only when both the primary and the secondary of the
        // source are null; otherwise the unique-outcome save runs on a separate named thread.
        if (((MultiPurposeHolder) multiPurposeHolder.primary) == null && ((MultiPurposeHolder) multiPurposeHolder.secondary) == null) {
            outcomeController.a();
        } else {
            new Thread(new OutcomeSaveTask(outcomeController, outcomeParams, false, 26), "OS_SAVE_UNIQUE_OUTCOME_NOTIFICATIONS").start();
        }
    }

    @Override
    public void onFailure(int statusCode, String response) {
        // The cache task starts on its own thread before the failure message is built. The message
        // combines the outcome name from tag, the status code and the response.
        new Thread(new DispatchTask(this, 25), "OS_SAVE_OUTCOMES").start();
        StringBuilder sb = new StringBuilder("Sending outcome with name: ");
        StringBuilders.appendFields(statusCode, (String) this.tag, " failed with status code: ", " and response: ", sb);
        com.onesignal.y.a(4, sb.append(response).append("\nOutcome event was cached and will be reattempted on app cold start").toString(), null);
    }
}
