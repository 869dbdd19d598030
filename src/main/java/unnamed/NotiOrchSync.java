/*
 * Keeps the notification schedule on the device in step with the server. On app open it reports
 * language, time zone, permission and the stored schedule state, may push pending reminder
 * settings, and then either reschedules stored alarms or pulls a fresh schedule. When it pulls a
 * schedule, it filters and sorts the slots, splits them into held and dismissed, acknowledges the
 * held ids, and stores them once the server accepts. requestSync queues passes on one worker
 * thread using three atomic flags, and every server call goes through callApi. State is shared
 * through NotiOrchStore preferences, and a change of owner key clears stored data and forces a
 * sync.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import timber.log.Timber;
import com.evvotec.englisheveryday.AppEntryPoint;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AckData;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AckRequest;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AppOpenData;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AppOpenRequest;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.NotiSettingsData;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.PriorityWindow;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ScheduleData;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ScheduleRules;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ScheduleSlot;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;
import androidx.room.util.DBUtil;

/**
 * Holds only static state and methods, and nothing shown ever instantiates it.
 */
public abstract class NotiOrchSync {
   /**
    * There is a single worker named "NotiOrchSync", so passes queued by requestSync run one after
    * another and never overlap each other.
    */
   public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "NotiOrchSync"));
   /**
    * Set before each queued task and cleared by the first task that runs, so later tasks from the
    * same burst find it false and return without work.
    */
   public static final AtomicBoolean syncRequested = new AtomicBoolean(false);
   /**
    * Sticky until a pass consumes it with getAndSet(false), and is handed to onAppOpen as its
    * forceSync argument.
    */
   public static final AtomicBoolean forceSync = new AtomicBoolean(false);
   /**
    * Handed to onAppOpen as fromForeground, which on its own lifts the ten-minute throttle.
    */
   public static final AtomicBoolean forceReschedule = new AtomicBoolean(false);

   /**
    * A local edit waiting to be pushed (settings_pending) wins, so nothing is written then.
    * Otherwise each field is applied only when present and valid, and a missing field keeps the
    * stored value. With both arguments null, or data carrying no settings, it returns without
    * writing.
    */
   public static void applySettings(ScheduleData data, NotiSettingsData settings) {
      if (!NotiOrchStore.getPrefs().getBoolean("settings_pending", false)) {
         if (settings == null) {
            settings = data != null ? data.getSettings() : null;
            if (settings == null) {
               return;
            }
         }

         // The server value is written both to the orchestrator prefs and to the app-wide
         // isEnableReminder, so the two stay equal.
         Boolean autoEnabled = settings.getAutoEnabled();
         if (autoEnabled != null) {
            boolean enabled = autoEnabled;
            NotiOrchStore.getPrefs().edit().putBoolean("auto_enabled", enabled).apply();
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isEnableReminder", enabled).apply();
         }

         // The value goes through parseHourWindow. For example "22:00" stores 22, while "7:00" or
         // "07:30" leave window_start unchanged.
         Number windowStart = parseHourWindow(settings.getWindowStart());
         if (windowStart != null) {
            int startHour = windowStart.intValue();
            NotiOrchStore.getPrefs().edit().putInt("window_start", startHour).apply();
         }

         Number windowEnd = parseHourWindow(settings.getWindowEnd());
         if (windowEnd != null) {
            int endHour = windowEnd.intValue();
            NotiOrchStore.getPrefs().edit().putInt("window_end", endHour).apply();
         }
      }
   }

   /**
    * fn turns the request into a Single, and blockingGet waits on the calling thread. Codes 0 and
    * 81 return the response, so callers must check the code themselves; syncSchedule retries on
    * 81. Every other code, and any exception, returns null, which callers treat as the end of the
    * pass.
    */
   public static BaseResponse callApi(Object request, Function1 fn) {
      try {
         BaseResponse response = (BaseResponse) ((Single) fn.invoke(request)).blockingGet();
         int code = response.getCode();
         switch (code) {
            case 0:
            case 81:
               return response;
            case 60:
               // Rate limited: back off for a minute
               long until = System.currentTimeMillis() + 60000L;
               // onAppOpen compares this time with now and skips its server call until it has
               // passed.
               NotiOrchStore.getPrefs().edit().putLong("retry_not_before", until).apply();
               return null;
            default:
               Timber.Forest logger = Timber.Forest;
               logger.tag("NotiOrchSync");
               logger.w("code=%d message=%s", response.getCode(), response.getMessage());
               return null;
         }
      } catch (Exception e) {
         Timber.Forest logger = Timber.Forest;
         logger.tag("NotiOrchSync");
         logger.w("lỗi mạng: %s", e.getMessage());
         return null;
      }
   }

   /**
    * Picks held slots whose fire time lies in (now, now + skip_min minutes] and drops them from
    * the store. With the default 240, now 10:00, a slot at 13:30 is dropped, while 14:30 or an
    * already past slot stays. A negative skip_min makes the range empty, so nothing is dropped.
    */
   public static void dismissRecentlyOpened(App context) {
      long now = System.currentTimeMillis();

      Iterable held;
      // Read under the same lock that syncSchedule holds while writing held_slots, so the list is
      // not read while half written.
      synchronized (NotiOrchStore.lock) {
         held = NotiOrchStore.loadHeldSlots();
      }

      int skipMin = NotiOrchStore.getPrefs().getInt("skip_min", 240);
      ArrayList dismissable = new ArrayList<>();

      for (Object element : held) {
         HeldSlot slot = (HeldSlot) element;
         // Multiplying by 60000L turns skipMin from minutes into milliseconds in long arithmetic.
         if (slot.getFireAt() > now && slot.getFireAt() <= skipMin * 60000L + now) {
            dismissable.add(element);
         }
      }

      if (!dismissable.isEmpty()) {
         ArrayList slotIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dismissable, 10));

         for (HeldSlot slot : (ArrayList<HeldSlot>) dismissable) {
            slotIds.add(slot.getSlotId());
         }

         // The store is updated before scheduleHeldSlots runs, so alarms are rebuilt after the
         // dismissed ids are gone.
         Set dismissedIds = CollectionsKt.toSet(slotIds);
         NotiOrchStore.updateHeldSlots(new OwnerFilter(2, dismissedIds));
         NotiOrchAlarms.scheduleHeldSlots(context);

         // Each removed slot is reported as dismissed with reason opened_recently, the same event
         // syncSchedule emits for its dismissed list.
         for (HeldSlot slot : (ArrayList<HeldSlot>) dismissable) {
            NotiOrchScheduler.enqueueEvent(slot.getSlotId(), "dismissed", "opened_recently", null, null, 0L, 56);
         }
      }
   }

   /**
    * Runs fetch, plan, ack and store in that order, and only an accepted ack changes stored slots.
    * autoRetrySync permits one refetch on code 81 by recursing with false, so a pass makes at most
    * two fetches.
    */
   public static void syncSchedule(Context context, String ownerKey, boolean autoRetrySync) {
      BaseResponse scheduleResponse = callApi(Unit.INSTANCE, new ActionDispatcher2(8));
      if (scheduleResponse != null) {
         ScheduleData data = (ScheduleData) scheduleResponse.getData();
         if (data != null) {
            // Only a version-0 schedule with no slots and no validUntil counts as off. A version-0
            // schedule that does carry slots is planned normally.
            if (data.getVersion() == 0) {
               Collection emptySlots = data.getSlots();
               if ((emptySlots == null || emptySlots.isEmpty()) && data.getValidUntil() == null) {
                  // An empty schedule means the backend turned notifications off
                  NotiOrchAlarms.cancelAll(context);
                  NotiOrchStore.clearStore();
                  // The flag flips and onDeactivated fires only on the active-to-inactive
                  // transition, so repeated empty schedules do not repeat the callback.
                  if (NotiOrchStore.isActive()) {
                     NotiOrchStore.getPrefs().edit().putBoolean("is_active", false).apply();
                     NotiOrchHelper.onDeactivated(context);
                     return;
                  }
                  return;
               }
            }

            // Server settings are applied before planning, but applySettings skips them while a
            // local change is pending.
            applySettings(data, null);
            List<ScheduleSlot> scheduleSlots = data.getSlots();
            // A null slot list becomes empty, so the plan is empty and an ack with no ids is still
            // sent.
            List slots = scheduleSlots == null ? CollectionsKt.emptyList() : scheduleSlots;
            int version = data.getVersion();
            ScheduleRules rules = data.getRules();
            List<PriorityWindow> priorityWindows = data.getPriorityWindows();
            long now = System.currentTimeMillis();
            // It stays 0 if never recorded, and Math.max below then falls back to now.
            long lastBackgroundAt = NotiOrchStore.getPrefs().getLong("last_background_at", 0L);

            Object reviewExpirations;
            try {
               // Review states due within the next 8 days
               long reviewCutoff = System.currentTimeMillis() + 691200000L;
               App app = App.instance;
               Iterable reviewStates = (List) DBUtil.performBlocking(((DictionaryPrefsDaoImpl) ((AppComponentImpl) EntryPointAccessors.fromApplication(app,
                     AppEntryPoint.class)).reviewDaoProvider.get()).database, true, false, new DueReviewQuery(reviewCutoff, 5000));
               HashSet seenKeys = new HashSet<>();
               ArrayList uniqueStates = new ArrayList<>();

               // HashSet.add returns false for a wordId it has already seen, so the first state
               // per word in query order is kept.
               for (Object element : reviewStates) {
                  if (seenKeys.add(((ReviewState) element).wordId)) {
                     uniqueStates.add(element);
                  }
               }

               ArrayList expirations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniqueStates, 10));
               reviewExpirations = expirations;

               // A null learningTime becomes 0. The list holds one expiry per distinct word, in
               // query order, for DatabaseOrSlotFunction.
               for (ReviewState state : (ArrayList<ReviewState>) uniqueStates) {
                  Long expiresAt = state.learningTime;
                  expirations.add(Long.valueOf(expiresAt != null ? expiresAt.longValue() : 0L));
               }
            } catch (Exception e) {
               Timber.Forest logger = Timber.Forest;
               logger.tag("NotiOrchSync");
               logger.w(e, "không đọc được hạn ôn — rơi về study");
               reviewExpirations = CollectionsKt.emptyList();
            }

            boolean notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            List empty = CollectionsKt.emptyList();
            HeldSlotsPlan plan;
            // With notifications blocked, nothing is held or dismissed. An accepted ack then
            // stores an empty held list, and alarms are scheduled from it.
            if (!notificationsEnabled) {
               plan = new HeldSlotsPlan(empty, empty);
            } else {
               int skipMinutes;
               // The rules value is used when it is zero or more, and otherwise 240 applies. For
               // example -1 or missing rules give 240, while 0 gives a threshold equal to max(now,
               // lastBackgroundAt).
               if (rules != null) {
                  int skipIfOpenedWithinMin = rules.getSkipIfOpenedWithinMin();
                  Integer ns = skipIfOpenedWithinMin;
                  if (skipIfOpenedWithinMin < 0) {
                     ns = null;
                  }

                  if (ns != null) {
                     skipMinutes = ns;
                  } else {
                     skipMinutes = 240;
                  }
               } else {
                  skipMinutes = 240;
               }

               // Counts from the later of now and lastBackgroundAt. With 240 minutes and a base of
               // 10:00, the threshold is 14:00.
               long skipThreshold = skipMinutes * 60000L + Math.max(now, lastBackgroundAt);
               List windows = priorityWindows == null ? empty : priorityWindows;
               // The pipeline has four filters: two from ActionDispatcher2, a strict fire time
               // after now, and QueuedEventFilter over the priority windows. It then sorts with
               // SortComparator3, maps with the schedule version and review expirations, and drops
               // nulls.
               Sequence candidates = SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(slots), new ActionDispatcher2(5)), new ActionDispatcher2(6)),
                     (Function1) slot -> ((ScheduleSlot) slot).getFireAt() > now), new QueuedEventFilter(windows, 1));
               SortComparator3 comparator = new SortComparator3(13);
               Sequence sortedSlots = SequencesKt.sortedWith(candidates, comparator);
               DatabaseOrSlotFunction toHeldSlot = new DatabaseOrSlotFunction(version, reviewExpirations, 2);
               // toList evaluates the lazy sequence once, so both loops below walk the same
               // materialized list instead of re-running the pipeline.
               Iterable heldSlots = SequencesKt.toList(SequencesKt.filterNotNull(SequencesKt.map(sortedSlots, toHeldSlot)));

               // Slots firing inside the skip window are dismissed, the rest are held
               ArrayList dismissed = new ArrayList<>();

               // The two loops use complementary tests (<= and >), so each slot lands in exactly
               // one list.
               for (Object element : heldSlots) {
                  if (((HeldSlot) element).getFireAt() <= skipThreshold) {
                     dismissed.add(element);
                  }
               }

               ArrayList held = new ArrayList<>();

               for (Object element : heldSlots) {
                  if (((HeldSlot) element).getFireAt() > skipThreshold) {
                     held.add(element);
                  }
               }

               // Only the first 56 held slots in sorted order are kept, and the dismissed list has
               // no cap.
               plan = new HeldSlotsPlan(CollectionsKt.take(held, 56), dismissed);
            }

            // The held slots go back to the server as the schedule's ack (its version, valid-until and slot ids).
            ArrayList heldSlotIds = new ArrayList();
            for (Object heldSlot : (Iterable) plan.held) {
               heldSlotIds.add(((HeldSlot) heldSlot).getSlotId());
            }
            BaseResponse pushResponse = callApi(new AckRequest(data.getVersion(), data.getValidUntil(), heldSlotIds),
                  request -> ((AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, NotiApiEntryPoint.class)).notiApiProvider.get().ackSchedule((AckRequest) request));
            // Null means a network failure or a code other than 0 or 81. The stored slots and
            // alarms from earlier stay as they were.
            if (pushResponse == null) {
               return;
            }

            // A second 81, on the retry with autoRetrySync false, ends the pass without storing
            // anything.
            if (pushResponse.getCode() == 81) {
               if (autoRetrySync) {
                  syncSchedule(context, ownerKey, false);
               }

               return;
            }

            if (pushResponse.getCode() != 0) {
               return;
            }

            AckData ack = (AckData) pushResponse.getData();
            // A rejected or empty ack stores nothing, and the dismissed events are not sent.
            if (ack == null || !ack.getAccepted()) {
               return;
            }

            String currentOwner;
            // The owner is recomputed the same way as in onAppOpen and saveOwnerKey. It is the
            // user id, or ANDROID_ID when that id is empty, or "guest:" plus ANDROID_ID when
            // logged out. This catches an account change during the network calls.
            if (UserSession.isLoggedIn()) {
               currentOwner = UserSession.getUserId();
               if (currentOwner.length() == 0) {
                  currentOwner = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
               }
            } else {
               currentOwner = "guest:" + Settings.Secure.getString(context.getContentResolver(), "android_id");
            }

            // The schedule is stored only for the owner that started the pass. On a mismatch the
            // store is cleared and re-keyed instead.
            if (Objects.equals(currentOwner, ownerKey)) {
               int scheduleVersion = data.getVersion();
               NotiOrchStore.getPrefs().edit().putInt("schedule_version", scheduleVersion).apply();
               String validUntil = data.getValidUntil();
               NotiOrchStore.getPrefs().edit().putString("valid_until", validUntil).apply();
               ScheduleRules newRules = data.getRules();
               if (newRules != null) {
                  // Stored as received, even when negative. dismissRecentlyOpened reads it later.
                  int skipIfOpenedWithinMin = newRules.getSkipIfOpenedWithinMin();
                  NotiOrchStore.getPrefs().edit().putInt("skip_min", skipIfOpenedWithinMin).apply();
                  int priorityCooldownMin = newRules.getPriorityCooldownMin();
                  NotiOrchStore.getPrefs().edit().putInt("cooldown_min", priorityCooldownMin).apply();
               }

               Collection heldToStore = plan.held;
               // Written under the lock that dismissRecentlyOpened holds while reading.
               synchronized (NotiOrchStore.lock) {
                  NotiOrchStore.getPrefs().edit().putString("held_slots", NotiOrchStore.gson.toJson(heldToStore.toArray(new HeldSlot[0])))
                        .apply();
               }

               // Runs after held_slots is written, so alarms come from the new list.
               NotiOrchAlarms.scheduleHeldSlots(context);
               NotiOrchStore.getPrefs().edit().putBoolean("settings_synced_once", true).apply();
               // onActivated fires only on the inactive-to-active transition.
               if (!NotiOrchStore.isActive()) {
                  NotiOrchStore.getPrefs().edit().putBoolean("is_active", true).apply();
                  NotiOrchHelper.onActivated(context);
               }

               // Dismissed slots are reported only after the ack was accepted and the owner
               // matched.
               Iterator dismissedIterator = ((Iterable) plan.dismissed).iterator();

               while (dismissedIterator.hasNext()) {
                  NotiOrchScheduler.enqueueEvent(((HeldSlot) dismissedIterator.next()).getSlotId(), "dismissed", "opened_recently", null,
                        null, 0L, 56);
               }

               // Flushing runs on NotiOrchScheduler's own executor, so this thread does not wait
               // for it.
               NotiOrchScheduler.executor.execute(NotiOrchScheduler::sendPendingEvents);
            } else {
               saveOwnerKey(context);
            }
         }
      }
   }

   // Accepts "HH:00" and returns the hour, or null if the value is not a valid whole hour
   public static Integer parseHourWindow(String value) {
      if (value != null) {
         // The value must be exactly five characters with ':' at index 2 and ending ":00". For
         // example "07:00" gives 7, "24:00" fails the range check, and "ab:00" fails toIntOrNull.
         if (value.length() != 5 || value.charAt(2) != ':' || !StringsKt.endsWith(value, ":00", false)) {
            value = null;
         }

         if (value != null) {
            String hourText = value.substring(0, 2);
            Integer hour = StringsKt.toIntOrNull(hourText);
            if (hour != null) {
               int hourValue = hour.intValue();
               if (hourValue >= 0 && hourValue < 24) {
                  return hour;
               }
            }
         }
      }

      return null;
   }

   /**
    * The flags are raised before execute, so the queued task sees them. A false argument never
    * lowers a force already pending from an earlier call.
    */
   public static final void requestSync(boolean force, boolean reschedule) {
      syncRequested.set(true);
      if (force) {
         forceSync.set(true);
      }

      if (reschedule) {
         forceReschedule.set(true);
      }

      // The queued pass (a merged runnable's kind, declared nowhere) takes the flags and runs the app-open sync;
      // requests made before it starts share one pass, and the flags raised since go with it.
      executor.execute(() -> {
         if (syncRequested.getAndSet(false)) {
            onAppOpen(App.instance, forceSync.getAndSet(false), forceReschedule.getAndSet(false));
         }
      });
   }

   /**
    * Alarms and stored data are wiped before owner_key is written, so nothing from the previous
    * owner survives under the new key.
    */
   public static void saveOwnerKey(Context context) {
      NotiOrchAlarms.cancelAll(context);
      NotiOrchStore.clearStore();
      String owner;
      if (UserSession.isLoggedIn()) {
         owner = UserSession.getUserId();
         if (owner.length() == 0) {
            owner = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
         }
      } else {
         owner = "guest:" + Settings.Secure.getString(context.getContentResolver(), "android_id");
      }

      NotiOrchStore.getPrefs().edit().putString("owner_key", owner).apply();
   }

   /**
    * Works out the owner, gates the server call, reports device state, may push settings, then
    * either reschedules or runs syncSchedule. Each early exit leaves the stored schedule
    * unchanged.
    */
   public static void onAppOpen(App context, boolean forceSync, boolean fromForeground) {
      long now = System.currentTimeMillis();
      String ownerKey;
      if (UserSession.isLoggedIn()) {
         ownerKey = UserSession.getUserId();
         if (ownerKey.length() == 0) {
            ownerKey = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
         }
      } else {
         ownerKey = "guest:" + Settings.Secure.getString(context.getContentResolver(), "android_id");
      }

      SharedPreferences prefs = NotiOrchStore.getPrefs();
      Boolean settingsPushed = null;
      // A stored owner that differs, including none on first run, wipes the old data and forces a
      // full sync.
      if (!Objects.equals(prefs.getString("owner_key", null), ownerKey)) {
         saveOwnerKey(context);
         NotiOrchStore.getPrefs().edit().putString("owner_key", ownerKey).apply();
         forceSync = true;
      }

      // Throttle app-open calls to one per 10 minutes unless forced
      if (now >= NotiOrchStore.getPrefs().getLong("retry_not_before", 0L)
            && (forceSync || fromForeground || now - NotiOrchStore.getPrefs().getLong("last_app_open_at", 0L) >= 600000L)) {
         TimeZone zone = TimeZone.getDefault();
         app.user2.UserResponseEntity user = UserSession.store.getUser();
         app.entity.SettingEntity setting;
         String nativeLanguage;
         if (user != null && (setting = user.getSetting()) != null) {
            nativeLanguage = setting.getNativeLanguage();
         } else {
            nativeLanguage = null;
         }

         String userLanguage = NotiOrchHelper.normalizeLanguage(nativeLanguage);
         // The user's own setting is preferred and AppPreferences is the fallback. The device
         // language comes from the default locale, or "en".
         String language = userLanguage == null ? NotiOrchHelper.normalizeLanguage(AppPreferences.getInstance().getNativeLanguage()) : userLanguage;
         Locale locale = Locale.getDefault();
         String localeLanguage = NotiOrchHelper.languageCode(locale);
         String deviceLanguage = localeLanguage == null ? "en" : localeLanguage;
         String timeZoneId = zone.getID();
         // The offset includes daylight saving at this instant, in minutes, so UTC+7 gives 420.
         Integer utcOffsetMinutes = zone.getOffset(System.currentTimeMillis()) / 60000;
         String permission = NotificationManagerCompat.from(context).areNotificationsEnabled() ? "granted" : "denied";
         int scheduleVersion = NotiOrchStore.getPrefs().getInt("schedule_version", 0);
         Integer boxedVersion = scheduleVersion;
         // A version of 0 or less and a background time of 0 are sent as null instead of as
         // values.
         Integer knownVersion = scheduleVersion <= 0 ? null : boxedVersion;
         String validUntil = NotiOrchStore.getPrefs().getString("valid_until", null);
         long lastBackgroundAt = NotiOrchStore.getPrefs().getLong("last_background_at", 0L);
         Long boxedBackgroundAt = lastBackgroundAt;
         Long knownBackgroundAt = lastBackgroundAt > 0L ? boxedBackgroundAt : null;
         BaseResponse openResponse = callApi(new AppOpenRequest(language, deviceLanguage, timeZoneId, utcOffsetMinutes, permission, knownVersion, validUntil,
               knownBackgroundAt), new ActionDispatcher2(7));
         if (openResponse != null) {
            AppOpenData openData = (AppOpenData) openResponse.getData();
            if (openData != null) {
               // Only a response with data starts the ten-minute throttle, so failed calls can be
               // retried on the next open.
               NotiOrchStore.getPrefs().edit().putLong("last_app_open_at", now).apply();
               if (openData.getBackendOff()) {
                  NotiOrchAlarms.cancelAll(context);
                  NotiOrchStore.clearStore();
                  if (NotiOrchStore.isActive()) {
                     NotiOrchStore.getPrefs().edit().putBoolean("is_active", false).apply();
                     NotiOrchHelper.onDeactivated(context);
                     return;
                  }
               } else {
                  // A pending local edit pushes the stored auto flag (default true) and window
                  // hours formatted like "07:00". A first push with reminders off sends
                  // auto-disabled with no windows.
                  boolean needsInitialPush = !NotiOrchStore.getPrefs().getBoolean("settings_synced_once", false)
                        && !AppPreferences.getInstance().isReminderEnabled();
                  if (!NotiOrchStore.getPrefs().getBoolean("settings_pending", false) && !needsInitialPush) {
                     settingsPushed = Boolean.FALSE;
                  } else {
                     NotiSettingsData settings = NotiOrchStore.getPrefs().getBoolean("settings_pending", false)
                           ? new NotiSettingsData(Boolean.valueOf(NotiOrchStore.getPrefs().getBoolean("auto_enabled", true)),
                           String.format("%02d:00", Arrays.copyOf(new Object[]{Integer.valueOf(NotiOrchStore.getWindowStart())}, 1)),
                           String.format("%02d:00", Arrays.copyOf(new Object[]{Integer.valueOf(NotiOrchStore.getWindowEnd())}, 1)),
                           null) : new NotiSettingsData(Boolean.FALSE, null, null, null);
                     ActionDispatcher pushSettings = new ActionDispatcher(settings, 12);
                     BaseResponse settingsResponse = callApi(Unit.INSTANCE, pushSettings);
                     // A null response leaves settingsPushed null, and the pass then ends without
                     // syncing or rescheduling.
                     if (settingsResponse != null) {
                        if (settingsResponse.getCode() != 0) {
                           if (settingsResponse.getCode() == 2) {
                              NotiOrchStore.getPrefs().edit().putBoolean("settings_pending", false).apply();
                           }
                        } else {
                           // Pending is cleared before applySettings runs, because applySettings
                           // writes nothing while settings_pending is true.
                           NotiOrchStore.getPrefs().edit().putBoolean("settings_pending", false).apply();
                           NotiOrchStore.getPrefs().edit().putBoolean("settings_synced_once", true).apply();
                           NotiSettingsData appliedSettings = (NotiSettingsData) settingsResponse.getData();
                           if (appliedSettings != null) {
                              applySettings(null, appliedSettings);
                           }

                           settingsPushed = Boolean.TRUE;
                        }
                     }
                  }

                  // The full sync is skipped only when not forced, no settings were pushed, the
                  // server reports no need, and the versions match. In that case the stored held
                  // slots are just rescheduled.
                  if (settingsPushed != null) {
                     if (!forceSync && !settingsPushed && !openData.getNeedsSync()
                           && openData.getScheduleVersion() == NotiOrchStore.getPrefs().getInt("schedule_version", 0)) {
                        NotiOrchAlarms.scheduleHeldSlots(context);
                        return;
                     }

                     syncSchedule(context, ownerKey, true);
                     return;
                  }
               }
            }
         }
      }
   }
}
