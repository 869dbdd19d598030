/*
 * Tracks how many seconds the user learns each day, counts consecutive days on which a daily
 * target is met, and syncs this streak record to a Firestore user document and to a local AppPrefs
 * cache. The intended call order is startLearn2 (which calls signIn2) when learning starts, then
 * onStopLearn when it stops. signIn2 either registers a snapshot listener that fills the shared
 * fields from the server, or loads the same fields from the cache. While learning runs, a Handler
 * runnable fires every 15 seconds, adds elapsed session time, detects when the target is reached
 * and calls updateStreak2, which writes today's weekday slot and may push through pushStreak2.
 * Progress is reported to other components through EventBus events.
 */
package app.streak;

import events.StreakCompletedEvent;
import events.StreakInfoFetchedEvent;
import unnamed.StreakProgressEvent;

import util.EventTracker;
import util.CommonUtils;
import util.DateHelper;

import app.analytics.AppPrefs;
import app.analytics.AccountUtils;

import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;
import com.evvotec.englisheveryday.entities.streak.StreakPerDayInfo;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class StreakManager {
    /**
     * Field names inside the "streak" map of the user document and inside each per-day map;
     * keyTargetSec is used at both levels.
     */
    private final String keyDays = "days";
    private final String keyTargetSec = "targetSec";
    private final String keySeconds = "seconds";
    private final String keyDateTime = "dateTime";
    private final String keyLatestAt = "latestAt";
    private final String keyStreak = "streak";

    private final int checkIntervalMs = 15 * 1000;
    /**
     * Start of the time not yet folded into todayLearnedSeconds; pushStreak2 moves it to the
     * current time, so each push starts a new session.
     */
    private long sessionStartMs = System.currentTimeMillis();

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile StreakManager instance;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, and
     * checkStreakRunnable runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Daily goal in seconds; 600 holds only until server or cache data replaces it.
     */
    private long targetSec = 600;
    private long streakDays = 0;
    /**
     * Date key, in DateHelper.formatDateKey format, of the last day the target was met; empty
     * means no streak day has been recorded yet.
     */
    private String lastStreakDay = "";
    private StreakInfo streakInfo;
    /**
     * Today's total is split in two: todayLearnedSeconds holds seconds already stored, and
     * sessionSeconds holds time since sessionStartMs. getTodayLearnedSeconds returns their sum.
     */
    private long sessionSeconds = 0;
    private long todayLearnedSeconds = 0;
    private DocumentReference dataReference;
    private ListenerRegistration listenerRegistration;
    /**
     * True from listener registration until the first snapshot or error arrives; while it is set,
     * updateStreak2 does nothing for a logged-in user, so an empty local record cannot overwrite
     * server data.
     */
    private boolean waitingStreakLoad = false;

    /**
     * Runs for the first snapshot and again for each later change to the user document. It copies
     * the server streak data into streakInfo and the scalar fields. Each exit path clears
     * waitingStreakLoad, but the error path posts no StreakInfoFetchedEvent.
     */
    private final EventListener<DocumentSnapshot> firestoreListener = (documentSnapshot, e) -> {
        EventTracker.trackEvent("STREAK_DEBUG", "🔥🔥🔥 Firestore eventListener triggered! 🔥🔥🔥");
        
        if (e != null) {
            EventTracker.trackScreen("STREAK_DEBUG", "❌ Firestore error: " + e.getMessage());
            waitingStreakLoad = false;
            return;
        }

        if (documentSnapshot != null) {
            try {
                EventTracker.trackEvent("STREAK_DEBUG", "📥 Received Firestore snapshot, exists: " + documentSnapshot.exists());
                
                // A document without a streak map, or with a null one, is treated as a new streak:
                // the defaults are kept and listeners are told loading has finished.
                if (!documentSnapshot.contains("streak")) {
                    // Document không có streak field - có thể là user mới hoặc chưa sử dụng streak
                    EventTracker.trackEvent("STREAK_DEBUG", "⚠️ No 'streak' field in document - NEW USER or first time using streak");
                    EventTracker.trackEvent("STREAK_DEBUG", "✅ Setting waitingStreakLoad=false to allow creating new streak data");
                    waitingStreakLoad = false; // Không cần chờ đợi nữa
                    EventBus.getDefault().post(new StreakInfoFetchedEvent());
                    return;
                }
                
                // If the stored value is not a map, the cast throws ClassCastException, which the
                // catch below handles.
                HashMap<String, Object> streakMap = (HashMap<String, Object>) documentSnapshot.get("streak");
                
                if (streakMap == null) {
                    // Streak field tồn tại nhưng null
                    EventTracker.trackEvent("STREAK_DEBUG", "⚠️ Streak info is null - allowing new data creation");
                    waitingStreakLoad = false;
                    EventBus.getDefault().post(new StreakInfoFetchedEvent());
                    return;
                }
                
                EventTracker.trackEvent("STREAK_DEBUG", "📊 Parsing streak data from server...");

                // Keys "1" to "7" match Calendar.DAY_OF_WEEK values, so "1" is Sunday (setCn) and
                // "7" is Saturday (setT7), the same mapping the switches below use. This code
                // writes into the streakInfo that startLearn2 created.
                if (streakMap.containsKey("1")) {
                    streakInfo.setCn(toStreakPerDayInfo(streakMap.get("1")));
                }
                if (streakMap.containsKey("2")) {
                    streakInfo.setT2(toStreakPerDayInfo(streakMap.get("2")));
                }
                if (streakMap.containsKey("3")) {
                    streakInfo.setT3(toStreakPerDayInfo(streakMap.get("3")));
                }
                if (streakMap.containsKey("4")) {
                    streakInfo.setT4(toStreakPerDayInfo(streakMap.get("4")));
                }
                if (streakMap.containsKey("5")) {
                    streakInfo.setT5(toStreakPerDayInfo(streakMap.get("5")));
                }
                if (streakMap.containsKey("6")) {
                    streakInfo.setT6(toStreakPerDayInfo(streakMap.get("6")));
                }
                if (streakMap.containsKey("7")) {
                    streakInfo.setT7(toStreakPerDayInfo(streakMap.get("7")));
                }
                // Firestore returns whole numbers as Long, so the (long) unboxing cast works; any
                // other number type throws and lands in the catch.
                if (streakMap.containsKey(keyTargetSec)) {
                    targetSec = (long) streakMap.get(keyTargetSec);
                    EventTracker.trackEvent("STREAK_DEBUG", "🎯 targetSec from server: " + targetSec);
                }
                if (streakMap.containsKey(keyLatestAt)) {
                    lastStreakDay = (String) streakMap.get(keyLatestAt);
                    EventTracker.trackEvent("STREAK_DEBUG", "📅 lastStreakDay from server: " + lastStreakDay);
                }
                if (streakMap.containsKey(keyDays)) {
                    streakDays = (long) streakMap.get(keyDays);
                    EventTracker.trackEvent("STREAK_DEBUG", "🔥 streakDays from server: " + streakDays);
                }
                // Runs after days and latestAt are read, so the reset check uses the server's last
                // streak day.
                if (shouldResetStreak()) {
                    streakDays = 0;
                    EventTracker.trackEvent("STREAK_DEBUG", "🔄 Reset streakDays to 0 (too old)");
                }
                streakInfo.setDays(streakDays);
                streakInfo.setTargetSec(targetSec);
                // The order after this matters: the flag is cleared and the fetched event is
                // posted before the record is cached.
                streakInfo.setLatestAt(lastStreakDay);

                // Đánh dấu đã load xong từ server
                waitingStreakLoad = false;
                
                // Phát event để các component khác biết đã load xong data
                EventBus.getDefault().post(new StreakInfoFetchedEvent());
                EventTracker.trackEvent("STREAK_DEBUG", "✅ Server data loaded successfully!");
                EventTracker.trackEvent("STREAK_DEBUG", "📊 Final values: targetSec=" + targetSec + ", days=" + streakDays + ", lastDay=" + lastStreakDay);

                Log.d("AAAAAA", "streakInfo " + streakInfo.toString());
                AppPrefs.getInstance().setStreakInfo(streakInfo);
                EventTracker.trackEvent("STREAK_DEBUG", "💾 Saved to cache");
            } catch (Exception ex) {
                waitingStreakLoad = false; // Reset flag nếu có lỗi
                EventTracker.trackScreen("STREAK_DEBUG", "❌ Error parsing Firestore data: " + ex.getMessage());
                Log.e("GetRecentDataLearning", ex.getMessage());
            }
        }
    };

    /**
     * Returns true only when a last streak day exists, isStreakExpired is false for it, and it is
     * not today. For example, with a last day five days back, isStreakExpired is false, so the
     * streak count is reset to 0.
     */
    private boolean shouldResetStreak() {
        if (TextUtils.isEmpty(lastStreakDay)) {
            return false;
        }

        return !isStreakExpired(lastStreakDay)
                && !isFinishedToday();
    }

    /**
     * Builds a per-day record only when seconds, dateTime and targetSec are all present; otherwise
     * it returns null and the slot is cleared. If the record's date is today, it also takes its
     * seconds as today's stored progress.
     */
    private StreakPerDayInfo toStreakPerDayInfo(Object obj) {
        StreakPerDayInfo result = null;

        if (obj == null) {
            return result;
        }

        if (obj instanceof HashMap) {
            HashMap<String, Object> dayMap = (HashMap<String, Object>) obj;
            if (dayMap.containsKey(keySeconds) && dayMap.containsKey(keyDateTime) && dayMap.containsKey(keyTargetSec)) {
                long seconds = (long) dayMap.get(keySeconds);
                String dateTime = (String) dayMap.get(keyDateTime);
                long targetSecond = (long) dayMap.get(keyTargetSec);

                result = new StreakPerDayInfo(seconds, dateTime, targetSecond);

                if (DateUtils.isToday(result.getDateTimeMiliSeconds())) {
                    todayLearnedSeconds = result.getSeconds();
                }
            }
        }

        return result;
    }

    /**
     * Lazily creates the single instance. onStopLearn sets instance to null, so the next call
     * builds a fresh manager with default fields.
     */
    public static StreakManager getInstance() {
        if (instance == null) {
            synchronized (StreakManager.class) {
                if (instance == null) {
                    EventTracker.trackEvent("AAAAAA", "STREAKMANAGER");
                    instance = new StreakManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when the parsed last day falls after the normalized date three days before
     * now. For example, a last day of yesterday gives true, and a last day a week ago gives false.
     * It returns false when the key is empty or either date is null.
     */
    public boolean isStreakExpired(String lastDay) {
        if (TextUtils.isEmpty(lastDay)) {
            return false;
        }

        Calendar limitDay = Calendar.getInstance();
        limitDay.add(Calendar.DAY_OF_MONTH, -3);
        Date sinceDate = DateHelper.normalizeDate(limitDay.getTime());

        Date lastDate = DateHelper.parseDateKey(lastDay);

        // When either date is null this returns false, so shouldResetStreak treats an unparseable
        // key as old.
        return sinceDate != null
                && lastDate != null
                && sinceDate.before(lastDate);
    }

    /**
     * Compares today's date key with lastStreakDay. equalsIgnoreCase returns false for null, so
     * after onStopLearn this reports not finished.
     */
    public boolean isFinishedToday() {
        return DateHelper.formatDateKey(Calendar.getInstance().getTime()).equalsIgnoreCase(lastStreakDay);
    }

    /**
     * Stops listening and drops the reference, so the next signIn2 registers a new listener
     * instead of taking the cache path.
     */
    public void clearDataReference() {
        if (listenerRegistration != null) {
            listenerRegistration.remove();
            listenerRegistration = null;
        }
        this.dataReference = null;
    }

    /**
     * Flushes progress with a push request before any state is cleared; updateStreak2 needs
     * streakInfo and sessionStartMs. Resetting sessionStartMs to 0 first would make sessionSeconds
     * the whole epoch time.
     */
    public void onStopLearn() {
        EventTracker.trackEvent("AAAAAA", "onStopLearn updateStreak");
        updateStreak2(true);

        handler.removeMessages(0);
        checkStreakRunnable = null;

        sessionStartMs = 0L;
        // Drops the singleton, so later getInstance calls start from defaults and this object is
        // no longer reachable through it.
        instance = null;
        streakInfo = null;

        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }

        dataReference = null;
        lastStreakDay = null;

        EventTracker.trackEvent("AAAAAA", "ONSTOPLEARN");
    }

    /**
     * Pushes the new target at once and reports progress against it. It always returns true.
     */
    public boolean updateTargetSec(long sec) {
        targetSec = sec;
        updateStreak2(true);
        EventBus.getDefault().post(new StreakProgressEvent(sec, getTodayLearnedSeconds()));
        return true;
    }

    /**
     * Chooses the data source. A logged-in user with a uid and no reference yet gets a snapshot
     * listener, and the fetched event is posted later by firestoreListener. Otherwise the cached
     * record, if any, fills the fields, and the event is posted here straight away.
     */
    public void signIn2() {
        EventTracker.trackEvent("STREAK_DEBUG", "----------------------------------------");
        EventTracker.trackEvent("STREAK_DEBUG", "signIn() called");
        EventTracker.trackEvent("STREAK_DEBUG", "isLogged: " + AccountUtils.isLoggedIn());
        EventTracker.trackEvent("STREAK_DEBUG", "dataReference: " + (dataReference != null ? "EXISTS" : "NULL"));
        
        final String uid = AccountUtils.getUserId2();
        // Requiring a null dataReference keeps a second call from registering a duplicate
        // listener.
        if (dataReference == null && AccountUtils.isLoggedIn() && !TextUtils.isEmpty(uid)) {
            EventTracker.trackEvent("STREAK_DEBUG", "🔥 Setting up NEW Firestore listener for user: " + uid);
            waitingStreakLoad = true;
            dataReference = FirebaseFirestore.getInstance().collection("users").document(uid);
            listenerRegistration = dataReference.addSnapshotListener(firestoreListener);
            // KHÔNG phát event ngay - chờ Firestore callback trả về
            EventTracker.trackEvent("STREAK_DEBUG", "✅ Firestore listener registered, waiting for server data...");
        } else {
            if (AccountUtils.isLoggedIn() && TextUtils.isEmpty(uid)) {
                EventTracker.trackEvent("STREAK_DEBUG", "⚠️ Skip Firestore listener: uid is empty although isLogged=true");
            }
            EventTracker.trackEvent("STREAK_DEBUG", "📦 Using CACHED data (dataReference already exists or not logged in)");
            // Nếu đã có dataReference hoặc chưa login, dùng data cache
            if (AppPrefs.getInstance().getStreakInfo() != null) {
                streakInfo = AppPrefs.getInstance().getStreakInfo();
                targetSec = streakInfo.getTargetSec();
                lastStreakDay = streakInfo.getLatestAt();
                streakDays = streakInfo.getDays();
                EventTracker.trackEvent("STREAK_DEBUG", "📊 Loaded from cache: targetSec=" + targetSec + ", days=" + streakDays + ", lastDay=" + lastStreakDay);

                // Today's stored seconds come from the slot for the current weekday, chosen by
                // DAY_OF_WEEK alone.
                int dayInWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

                switch (dayInWeek) {
                    case Calendar.SUNDAY:
                        if (streakInfo.getCn() != null) {
                            todayLearnedSeconds = streakInfo.getCn().getSeconds();
                        }
                        break;
                    case Calendar.MONDAY:
                        if (streakInfo.getT2() != null) {
                            todayLearnedSeconds = streakInfo.getT2().getSeconds();
                        }
                        break;
                    case Calendar.TUESDAY:
                        if (streakInfo.getT3() != null) {
                            todayLearnedSeconds = streakInfo.getT3().getSeconds();
                        }
                        break;
                    case Calendar.WEDNESDAY:
                        if (streakInfo.getT4() != null) {
                            todayLearnedSeconds = streakInfo.getT4().getSeconds();
                        }
                        break;
                    case Calendar.THURSDAY:
                        if (streakInfo.getT5() != null) {
                            todayLearnedSeconds = streakInfo.getT5().getSeconds();
                        }
                        break;
                    case Calendar.FRIDAY:
                        if (streakInfo.getT6() != null) {
                            todayLearnedSeconds = streakInfo.getT6().getSeconds();
                        }
                        break;
                    case Calendar.SATURDAY:
                        if (streakInfo.getT7() != null) {
                            todayLearnedSeconds = streakInfo.getT7().getSeconds();
                        }
                        break;
                }
                EventTracker.trackEvent("STREAK_DEBUG", "⏱️ Today's learned time from cache: " + todayLearnedSeconds + "s");

                // Uses the cached lastStreakDay to decide a reset.
                if (shouldResetStreak()) {
                    streakDays = 0;
                    EventTracker.trackEvent("STREAK_DEBUG", "🔄 Reset streak days to 0 (too old)");
                }
            } else {
                EventTracker.trackEvent("STREAK_DEBUG", "⚠️ No cached data found!");
            }
            // Chỉ phát event khi dùng cached data
            EventBus.getDefault().post(new StreakInfoFetchedEvent());
            // In this branch StreakInfoFetchedEvent is posted even when no cache exists.
            EventTracker.trackEvent("STREAK_DEBUG", "📤 Posted StreakInfoFetchedEvent");
        }
        EventTracker.trackEvent("STREAK_DEBUG", "----------------------------------------");
    }

    /**
     * Starts a learning period. The fresh StreakInfo must exist before signIn2 runs, because the
     * listener writes into it. The first periodic check comes 15 seconds later.
     */
    public void startLearn2() {
        EventTracker.trackEvent("STREAK_DEBUG", "========================================");
        EventTracker.trackEvent("STREAK_DEBUG", "startLearn() called");
        streakInfo = new StreakInfo();
        EventTracker.trackEvent("STREAK_DEBUG", "Created new StreakInfo (will be replaced by cache/server data)");

        signIn2();

        // Removing pending callbacks first keeps repeated calls from scheduling the runnable
        // twice.
        handler.removeCallbacks(checkStreakRunnable);
        handler.postDelayed(checkStreakRunnable, checkIntervalMs);
        EventTracker.trackEvent("STREAK_DEBUG", "Started checkStreakRunnable (runs every " + (checkIntervalMs/1000) + "s)");
        EventTracker.trackEvent("STREAK_DEBUG", "========================================");
    }

    public void updateStreak2(boolean needPush) {
        // Writes today's total into the current weekday slot of streakInfo and syncs the streak
        // fields. It pushes only when asked to and when more than 5 seconds have passed since
        // sessionStartMs.
        EventTracker.trackEvent("STREAK_DEBUG", "📝 updateStreak() called, needPush=" + needPush);
        
        // Chỉ skip update khi user logged in VÀ đang chờ Firestore
        // Guest user (không login) luôn được update bình thường
        if (AccountUtils.isLoggedIn() && waitingStreakLoad) {
            EventTracker.trackEvent("STREAK_DEBUG", "⏸️ SKIP updateStreak - waiting for server data (waitingStreakLoad=true)");
            return;
        }

        int dayInWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // sessionSeconds is recalculated before the total is read. For example, 120 stored seconds
        // plus a session that started 30 seconds ago gives a day record of 150 seconds.
        sessionSeconds = (System.currentTimeMillis() - sessionStartMs) / 1000;
        StreakPerDayInfo info = new StreakPerDayInfo(
                getTodayLearnedSeconds(), targetSec);
        
        EventTracker.trackEvent("STREAK_DEBUG", "Updating today's data: learned=" + getTodayLearnedSeconds() + "s, target=" + targetSec + "s");

        // The in-memory record is cleared only by onStopLearn; the cache or an empty record keeps
        // this method working after that.
        if (streakInfo == null) {
            if (AppPrefs.getInstance().getStreakInfo() != null) {
                streakInfo = AppPrefs.getInstance().getStreakInfo();
            } else {
                streakInfo = new StreakInfo();
            }
        }

        switch (dayInWeek) {
            case Calendar.SUNDAY:
                streakInfo.setCn(info);
                break;
            case Calendar.MONDAY:
                streakInfo.setT2(info);
                break;
            case Calendar.TUESDAY:
                streakInfo.setT3(info);
                break;
            case Calendar.WEDNESDAY:
                streakInfo.setT4(info);
                break;
            case Calendar.THURSDAY:
                streakInfo.setT5(info);
                break;
            case Calendar.FRIDAY:
                streakInfo.setT6(info);
                break;
            case Calendar.SATURDAY:
                streakInfo.setT7(info);
                break;
        }
        // Copies the scalar streak fields into the record so that the cache and the server receive
        // the current values.
        streakInfo.setDays(streakDays);
        streakInfo.setTargetSec(targetSec);
        streakInfo.setLatestAt(lastStreakDay);


        // The 5-second threshold skips a push that would come right after another one, since
        // pushStreak2 restarts the session.
        if (needPush && sessionSeconds > 5) {
            EventTracker.trackEvent("STREAK_DEBUG", "🚀 Calling pushStreak() - will sync to server");
            pushStreak2();
        } else {
            EventTracker.trackEvent("STREAK_DEBUG", "⏭️ Skip pushStreak (needPush=" + needPush + ", sessionTime=" + sessionSeconds + "s)");
        }
    }

    /**
     * Returns the seven Calendar weekday values, oldest first, ending with today. For example, on
     * Wednesday (4) it yields 5,6,7,1,2,3,4.
     */
    public ArrayList<Integer> getWeekDays() {
        ArrayList<Integer> days = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int dayInWeek = calendar.get(Calendar.DAY_OF_WEEK);

        days.add(dayInWeek);

        // Puts the earlier days of this week in front of today, building 1,2,3,4 on a Wednesday.
        for (int i = dayInWeek; i >= 1; i--) {
            if (i < dayInWeek) {
                days.add(0, i);
            }
        }
        // Then puts the days after today in front of those, so they come first as last week's
        // days.
        for (int i = 7; i > dayInWeek; i--) {
            if (i > dayInWeek) {
                days.add(0, i);
            }
        }

        return days;
    }

    /**
     * Uses the same order as getWeekDays, and each entry is that day's record or null. The list
     * holds seven entries when streakInfo exists and is empty otherwise.
     */
    public ArrayList<StreakPerDayInfo> getWeekStreakInfo() {
        if (streakInfo == null) {
            return new ArrayList<>();
        }

        ArrayList<StreakPerDayInfo> streakPerDayInfo = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int dayInWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Keys are Calendar weekday values, matching the Cn to T7 slots.
        HashMap<Integer, StreakPerDayInfo> data = new HashMap<>();
        data.put(Calendar.SUNDAY, streakInfo.getCn());
        data.put(Calendar.MONDAY, streakInfo.getT2());
        data.put(Calendar.TUESDAY, streakInfo.getT3());
        data.put(Calendar.WEDNESDAY, streakInfo.getT4());
        data.put(Calendar.THURSDAY, streakInfo.getT5());
        data.put(Calendar.FRIDAY, streakInfo.getT6());
        data.put(Calendar.SATURDAY, streakInfo.getT7());

        // A slot counts only when its timestamp lies within the past seven days, so a record from
        // an earlier week shows as null.
        if (data.get(dayInWeek) != null && isWithinLastWeek(data.get(dayInWeek).getDateTimeMiliSeconds())) {
            streakPerDayInfo.add(data.get(dayInWeek));
        } else {
            streakPerDayInfo.add(0, null);
        }

        for (int i = dayInWeek; i >= 1; i--) {
            if (i < dayInWeek) {
                if (data.get(i) != null && isWithinLastWeek(data.get(i).getDateTimeMiliSeconds())) {
                    streakPerDayInfo.add(0, data.get(i));
                } else {
                    streakPerDayInfo.add(0, null);
                }
            }
        }
        for (int i = 7; i > dayInWeek; i--) {
            if (i > dayInWeek) {
                if (data.get(i) != null && isWithinLastWeek(data.get(i).getDateTimeMiliSeconds())) {
                    streakPerDayInfo.add(0, data.get(i));
                } else {
                    streakPerDayInfo.add(0, null);
                }
            }
        }
        return streakPerDayInfo;
    }

    /**
     * Inclusive range from exactly seven days before now to now; future timestamps are excluded.
     */
    private boolean isWithinLastWeek(long timeInMiliSecond) {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        Date lastWeekDate = calendar.getTime();

        return timeInMiliSecond >= lastWeekDate.getTime()
                && (timeInMiliSecond <= currentDate.getTime());
    }

    public long getStreakDays() {
        return streakDays;
    }

    public StreakInfo getStreakInfo() {
        return streakInfo;
    }

    public long getTargetSec2() {
        return targetSec;
    }

    public long getTodayLearnedSeconds() {
        return todayLearnedSeconds + sessionSeconds;
    }

    /**
     * Stamps the device id and current fields, merges {"streak": streakInfo} into the user
     * document, and caches the record locally. Logged-out users, or users with no reference, get
     * the cache write only.
     */
    private void pushStreak2() {
        EventTracker.trackEvent("STREAK_DEBUG", "========================================");
        EventTracker.trackEvent("STREAK_DEBUG", "pushStreak() called");
        EventTracker.trackEvent("STREAK_DEBUG", "isLogged: " + AccountUtils.isLoggedIn());
        EventTracker.trackEvent("STREAK_DEBUG", "dataReference: " + (dataReference != null ? "EXISTS" : "NULL"));
        
        if (AccountUtils.isLoggedIn() && dataReference != null) {
            EventTracker.trackEvent("STREAK_DEBUG", "📤 PUSHING TO SERVER...");
            EventTracker.trackEvent("STREAK_DEBUG", "Data to push: targetSec=" + targetSec + ", days=" + streakDays + ", lastDay=" + lastStreakDay);
            
            streakInfo.setDeviceId(CommonUtils.getAndroidId(App.getInstance()));
            streakInfo.setDays(streakDays);
            streakInfo.setTargetSec(targetSec);
            streakInfo.setLatestAt(lastStreakDay);

            Map<String, StreakInfo> map = new HashMap<>();
            map.put(keyStreak, streakInfo);

            // SetOptions.merge leaves the document's other fields untouched. The success and
            // failure callbacks only log.
            dataReference.set(map, SetOptions.merge())
                    .addOnSuccessListener(StreakManager::logPushSuccess)
                    .addOnFailureListener(StreakManager::logPushFailure);

            AppPrefs.getInstance().setStreakInfo(streakInfo);
            EventTracker.trackEvent("STREAK_DEBUG", "💾 Saved to local cache");
        } else {
            EventTracker.trackEvent("STREAK_DEBUG", "⚠️ NOT LOGGED IN or NO dataReference - saving to cache only");
            AppPrefs.getInstance().setStreakInfo(streakInfo);
        }

        // Folds the session into the stored total and restarts the session, so those seconds are
        // not counted twice.
        todayLearnedSeconds += sessionSeconds;
        sessionSeconds = 0;
        sessionStartMs = System.currentTimeMillis();
        EventTracker.trackEvent("STREAK_DEBUG", "========================================");
    }

    // Helper methods for lambdas
    private static void logPushSuccess(Void unused) {
        EventTracker.trackEvent("STREAK_DEBUG", "✅✅✅ SUCCESS! Data pushed to Firestore!");
    }

    private static void logPushFailure(Exception e) {
        EventTracker.trackScreen("STREAK_DEBUG", "❌❌❌ FAILED to push to Firestore: " + e.getMessage());
    }

    /**
     * Periodic check. It marks the streak day when today's total first reaches the target,
     * otherwise records progress without a push, and reports progress either way. For example,
     * with a target of 600 and a total of 605, streakDays goes from 4 to 5 and lastStreakDay
     * becomes today's key.
     */
    private Runnable checkStreakRunnable = new Runnable() {
        @Override
        public void run() {
            sessionSeconds = (System.currentTimeMillis() - sessionStartMs) / 1000;
            EventTracker.trackEvent("STREAK_DEBUG", "⏰ checkStreakRunnable - Periodic check (every " + (checkIntervalMs/1000) + "s)");
            EventTracker.trackEvent("STREAK_DEBUG", "Current session: " + sessionSeconds + "s, Today learned: " + getTodayLearnedSeconds() + "s / Target: " + targetSec + "s");
            EventTracker.trackEvent("STREAK_DEBUG", "Finished today: " + isFinishedToday() + ", waitingStreakLoad: " + waitingStreakLoad);

            // Once today's key is stored, isFinishedToday is true, so the count goes up at most
            // once per day.
            if (!isFinishedToday()) {
                if (getTodayLearnedSeconds() >= targetSec) {
                    streakDays++;
                    lastStreakDay = DateHelper.formatDateKey(Calendar.getInstance().getTime());
                    EventTracker.trackEvent("STREAK_DEBUG", "🎉🎉🎉 STREAK COMPLETED! Days: " + streakDays + ", Date: " + lastStreakDay);

                    // Pushes immediately so the new count and date reach the server and cache.
                    updateStreak2(true);
                    EventBus.getDefault().post(new StreakCompletedEvent());
                } else {
                    EventTracker.trackEvent("STREAK_DEBUG", "📝 Updating streak progress (not completed yet)");
                    // Without a push, updateStreak2 changes only the in-memory record.
                    updateStreak2(false);
                }

                EventBus.getDefault().post(new StreakProgressEvent(targetSec, getTodayLearnedSeconds()));
            } else {
                EventTracker.trackEvent("STREAK_DEBUG", "✅ Already finished streak today");
                EventBus.getDefault().post(new StreakProgressEvent(targetSec, getTodayLearnedSeconds()));
            }

            // The check stops rescheduling once streakInfo has been cleared.
            if (streakInfo != null) {
                handler.postDelayed(checkStreakRunnable, checkIntervalMs);
            }
        }
    };
}
