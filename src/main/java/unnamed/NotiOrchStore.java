/*
 * Keeps notification scheduling state in the private "noti_orch" preferences: simple values that
 * are read directly, plus an event queue and a held-slot list stored as Gson JSON arrays. Each
 * update helper loads its list, lets a caller function change it and writes the result back, all
 * under one static lock. Because of that lock, two updates made through these helpers cannot
 * overwrite each other's changes. The loaders catch parse failures and return an empty list
 * instead.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.ArraysKt;
import timber.log.Timber;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.QueuedEvent;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class NotiOrchStore {

    public static final Object lock = new Object();
    public static final Gson gson = new Gson();

    // MARK: - State

    public static SharedPreferences getPrefs() {
        // Looked up from the app instance on every call, so that instance must exist before any
        // method here is used.
        SharedPreferences prefs = App.instance.getSharedPreferences("noti_orch", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        return prefs;
    }


    public static final boolean isActive() {
        return getPrefs().getBoolean("is_active", false);
    }

    public static int getWindowStart() {
        // Returns 6 until a start value is stored; getWindowEnd likewise defaults to 22.
        return getPrefs().getInt("window_start", 6);
    }

    public static int getWindowEnd() {
        return getPrefs().getInt("window_end", 22);
    }

    // MARK: - Events Queue

    public static List loadEvents() {
        List fallback = CollectionsKt.emptyList();
        List result;
        try {
            Gson gsonInstance = gson;
            SharedPreferences prefs = getPrefs();
            // A missing key gives null JSON, for which Gson returns null, and the result then
            // falls back to an empty list.
            String json = prefs.getString("events", null);

            QueuedEvent[] arr = gsonInstance.fromJson(
                    json,
                    QueuedEvent[].class);

            result = arr != null ? ArraysKt.toList(arr) : null;
        } catch (Exception e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("NotiOrchStore");
            logger.d("events hỏng — bỏ", e);
            return fallback;
        }
        return result != null ? result : fallback;
    }

    public static Object updateEvents(Function1 mutator) {
        Object outcome;
        synchronized (lock) {
            // The mutator gets an editor over the loaded events and may change its events list;
            // whatever the mutator returns is passed back to the caller.
            EventQueueEditor queue = new EventQueueEditor(loadEvents());
            outcome = mutator.invoke(queue);

            SharedPreferences prefs = getPrefs();
            SharedPreferences.Editor edtitor = prefs.edit();
            // Convert to array
            Object[] arr = CollectionsKt.toList(queue.events).toArray(new QueuedEvent[0]);
            var json =  gson.toJson(arr);
            edtitor.putString("events", json);
            edtitor.apply();
        }
        return outcome;
    }

    // MARK: - Held Slots

    public static List loadHeldSlots() {
        List fallback = CollectionsKt.emptyList();
        List result;

        try {
            Gson gsonInstance = gson;
            SharedPreferences prefs = getPrefs();

            String json = prefs.getString("held_slots", null);
            HeldSlot[] arr = gsonInstance.fromJson(
                json,
            HeldSlot[].class);

            result = arr != null ? ArraysKt.toList(arr) : null;
        } catch (Exception e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("NotiOrchStore");
            logger.d("held_slots hỏng — coi như rỗng", e);
            return fallback;
        }
        return result != null ? result : fallback;
    }


    public static void updateHeldSlots(Function1 mutator) {
        synchronized (lock) {
            // Unlike updateEvents, the mutator here receives the loaded list itself and must
            // return the collection to store.
            Collection slots = (Collection) mutator.invoke(loadHeldSlots());
            getPrefs().edit()
                    .putString("held_slots", gson.toJson(slots.toArray(new HeldSlot[0])))
                    .apply();
        }
    }

    public static void clearStore() {
        synchronized (lock) {
            // Removes held slots and two schedule keys, but leaves events, the active flag and
            // both window values as they are.
            getPrefs().edit()
                    .remove("held_slots")
                    .remove("schedule_version")
                    .remove("valid_until")
                    .apply();
        }
    }
}
