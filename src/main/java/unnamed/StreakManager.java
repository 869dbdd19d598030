/*
 * Tracks how many seconds the user has learned today as a baseline plus the running session, and
 * keeps a weekly StreakInfo record in step with local preferences and a repository. signIn2 either
 * subscribes to repository data once app config is ready, or loads the cached record and today's
 * baseline from preferences. parseStreakPerDay turns one pulled map into a day record and may
 * raise the baseline from it. updateStreak2 writes today's slot, pushes or caches it, then folds
 * the session into the baseline. The observing, waitingStreakLoad and baselineLoaded flags order
 * these calls, and clearLocalCache resets all of it for a new user.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;
import events.StreakInfoFetchedEvent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;
import com.evvotec.englisheveryday.entities.streak.StreakPerDayInfo;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class StreakManager {
    /**
     * The field is volatile so the double-checked locking in getInstance never lets another thread
     * see a partly built instance.
     */
    public static volatile StreakManager instance;
    public StreakInfo streakInfo;
    public String latestAt;
    public long lastPushTime = 0;
    /**
     * One minute, the least gap between automatic pushes while the streak feature is enabled; only
     * updateStreak2 reads it.
     */
    private static final long PUSH_THROTTLE_MS = 60000;
    public long targetSeconds;
    public long days;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean observing = false;
    /**
     * Today's learned time is baselineSeconds plus sessionSeconds, where the session counts from
     * sessionStartMillis. Example: baseline 300 s and a session started 120 s ago give 420 s once
     * updateStreak2 has refreshed sessionSeconds.
     */
    public long sessionSeconds;
    public long baselineSeconds;
    public long sessionStartMillis = System.currentTimeMillis();
    /**
     * The no-argument Handler binds to the Looper of the thread that first builds the singleton.
     */
    public final Handler handler = new Handler();
    public TaskRunnable8 refreshTask = new TaskRunnable8(this, 24);
    public StreakRepository2 repository;
    /**
     * While this is true and the user is logged in, updateStreak2 returns before touching
     * anything. signIn2 sets it when it subscribes and clearLocalCache clears it.
     */
    public boolean waitingStreakLoad = false;
    /**
     * Separates the first pull of a session, which sets the baseline to the larger of server and
     * cache, from later pulls, which may only raise it. signIn2 resets it when it subscribes.
     */
    public boolean baselineLoaded = false;
    /**
     * Double-checked locking: the second null test inside the lock stops two racing threads from
     * each building an instance.
     */
    public static StreakManager getInstance() {
        if (instance == null) {
            synchronized (StreakManager.class) {
                if (instance == null) {
                    Timber.Forest.tag("AAAAAA");
                    Timber.Forest.d("STREAKMANAGER");
                    instance = new StreakManager();
                }
            }
        }
        return instance;
    }

    public StreakManager() {
        // Default daily target of 600 seconds, ten minutes; clearLocalCache restores the same
        // value.
        targetSeconds = 10 * 60;
        days = 0;
        latestAt = "";
        sessionSeconds = 0;
        baselineSeconds = 0;
    }
    /** Kiểm tra datetime có phải trong 7 ngày gần nhất (7 ngày trước đến hiện tại) không */
    public static boolean isWithinLastWeek(long datetime) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        java.util.Date now = cal.getTime();
        cal.setTime(now);
        cal.add(java.util.Calendar.DAY_OF_YEAR, -7);
        java.util.Date weekAgo = cal.getTime();

        long weekAgoMilis = weekAgo.getTime();
        long nowMilis = now.getTime();
        return datetime >= weekAgoMilis && datetime <= nowMilis;
    }
    /** Kiểm tra cờ backend cho streak tính năng (enabled/disabled) */
    public static boolean hasStreakFlag() {
        try {
            StreakEntryPoint ep =
                    EntryPointAccessors.fromApplication(App.instance, StreakEntryPoint.class);
            SyncStateHolder sch = ((AppComponentImpl) ep).syncStateHolderProvider.get();
            Set packIds = (Set) sch.packIds.getValue();
            return packIds != null && packIds.contains("streak");
        } catch (Exception e) {
            // Không đọc được cấu hình: mặc định coi như có cờ
            return true;
        }
    }
    public static long getTodaySeconds() {
        StreakInfo info = AppPreferences.getInstance().getStreakInfo();
        // -1 means no cached record. Unlike getSecondsIfToday, this does not check that the slot
        // was written today, so a slot left from the same weekday last week is still returned.
        if (info == null) return -1;
        Calendar cal = Calendar.getInstance();
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        return getSecondsForDay(info, dayOfWeek);
    }

    // Helper method để lấy seconds cho ngày cụ thể
    public static long getSecondsForDay(StreakInfo info, int dayOfWeek) {
        StreakPerDayInfo dayInfo = getSlotForDay(info, dayOfWeek);
        return dayInfo != null ? dayInfo.getSeconds() : -1;
    }

    /** The cached slot for dayOfWeek, or null. */
    private static StreakPerDayInfo getSlotForDay(StreakInfo info, int dayOfWeek) {
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). Any other value matches no case below
        // and yields null, which callers turn into -1.
        if (info == null) return null;

        StreakPerDayInfo dayInfo = null;

        // So sánh dayOfWeek với Calendar constants
        switch (dayOfWeek) {
            case Calendar.SUNDAY: dayInfo = info.getCn(); break;      // Sunday
            case Calendar.MONDAY: dayInfo = info.getT2(); break;      // Monday
            case Calendar.TUESDAY: dayInfo = info.getT3(); break;     // Tuesday
            case Calendar.WEDNESDAY: dayInfo = info.getT4(); break;   // Wednesday
            case Calendar.THURSDAY: dayInfo = info.getT5(); break;    // Thursday
            case Calendar.FRIDAY: dayInfo = info.getT6(); break;      // Friday
            case Calendar.SATURDAY: dayInfo = info.getT7(); break;    // Saturday
        }

        return dayInfo;
    }

    /** Seconds of the slot for dayOfWeek, or -1 when that slot was not written today. */
    public static long getSecondsIfToday(StreakInfo info, int dayOfWeek) {
        StreakPerDayInfo dayInfo = getSlotForDay(info, dayOfWeek);
        String today = WidgetTextHelper.formatDateKey(Calendar.getInstance().getTime());
        // The slot's dateTime must equal today's key exactly, so last week's slot for the same
        // weekday returns -1 instead of stale seconds.
        return dayInfo != null && today.equals(dayInfo.getDateTime()) ? dayInfo.getSeconds() : -1;
    }

    /** Kiểm tra tính năng streak chỉ chạy cho backend enabled. */
    public static boolean isStreakFeatureEnabled() {
        try {
            StreakEntryPoint ep = EntryPointAccessors.fromApplication(App.instance, StreakEntryPoint.class);
            // Unlike hasStreakFlag, a failure here counts as disabled, so the feature-gated
            // branches elsewhere fall back to cache-only behaviour.
            return ((AppComponentImpl) ep).syncKeyFilterProvider.get().isKeyAllowed("streak");
        } catch (Exception e) {
            return false;
        }
    }

    /** Convert Map thành StreakPerDayInfo */
    public final StreakPerDayInfo parseStreakPerDay(Object obj) {
        if (obj != null && obj instanceof HashMap) {
            @SuppressWarnings("unchecked")
            HashMap<String, Object> map = (HashMap<String, Object>) obj;
            if (map.containsKey("seconds") && map.containsKey("dateTime") && map.containsKey("targetSec")) {
                long seconds = (Long) map.get("seconds");
                String dateTime = (String) map.get("dateTime");
                long targetSec = (Long) map.get("targetSec");
                StreakPerDayInfo streakPerDayInfo = new StreakPerDayInfo(seconds, dateTime, targetSec);
                boolean existsStreakToday = false;
                // Any non-negative value in the cached slot for today's weekday, written today,
                // counts as existing.
                long todaySeconds = getSecondsIfToday(AppPreferences.getInstance().getStreakInfo(),
                        Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                if (todaySeconds >= 0) {
                    existsStreakToday = true;
                }
                // Chỉ xử lý dữ liệu của hôm nay khi backend bật
                if (isStreakFeatureEnabled() && DateUtils.isToday(streakPerDayInfo.getDateTimeMiliSeconds())) {
                    // Whole seconds since the current session began, taken live from the clock
                    // rather than from sessionSeconds.
                    long sessionNow = (System.currentTimeMillis() - sessionStartMillis) / 1000;
                    long serverTodaySec = streakPerDayInfo.getSeconds();
                    // If neither the flag nor today's cached slot is present, baselineLoaded stays
                    // false and the next pull takes this first-pull branch again.
                    if (!baselineLoaded) {
                        // Pull lần 1 trong session: lấy baseline hôm nay.
                        // Lấy MAX(server, cache cục bộ): cache có thể giữ giá trị MỚI HƠN server
                        // nếu học offline rồi thoát app trước khi sync được lên server.
                        if (hasStreakFlag() || existsStreakToday) {
                            long localCache = todaySeconds;
                            // Example: server 200 s and cache -1 give 200; server 200 and cache
                            // 350 give 350, keeping offline time that was never synced.
                            long chosen = (serverTodaySec < 0 && localCache < 0)
                                    ? -1
                                    : Math.max(serverTodaySec, localCache);
                            // Reached only when both values are negative, and the baseline then
                            // takes the server value.
                            if (chosen < 0) chosen = serverTodaySec;
                            Timber.Forest.tag("STREAK_DEBUG");
                            Timber.Forest.d("⚖️ baseline today: server(pull)=" + serverTodaySec
                                    + "s, localCache(offline)=" + localCache + "s → MAX=" + chosen + "s"
                                    + (localCache > serverTodaySec ? " (local wins: có offline chưa sync)"
                                    : serverTodaySec > localCache ? " (server wins)" : " (bằng nhau)"));
                            baselineSeconds = chosen;
                            baselineLoaded = true;
                        }
                    } else {
                        // Pull cập nhật lúc đang học: KHÔNG lùi lại so với giá trị đang có.
                        // Chỉ nhận server-today nếu NÓ LỚN HƠN giá trị đang có.
                        boolean wouldChangeDisplay = (hasStreakFlag() || existsStreakToday)
                                && serverTodaySec > getLearnedSeconds();
                        if (wouldChangeDisplay) {
                            // Sets the baseline so that baseline plus the live session equals the
                            // server value. Example: server 900 s with a 120 s session gives 780;
                            // a session longer than the server value clamps to 0.
                            baselineSeconds = Math.max(0, serverTodaySec - sessionNow);
                            Timber.Forest.tag("STREAK_DEBUG");
                            Timber.Forest.d("⬆️ MAX-wins nạp server-today=" + serverTodaySec
                                    + "s (session=" + sessionNow + "s) → baseline="
                                    + baselineSeconds + "s");
                        }
                    }
                }

                return streakPerDayInfo;
            }
        }
        return null;
    }


    /**
     * sessionSeconds is refreshed only in updateStreak2, so between calls this value lags the
     * clock.
     */
    public final long getLearnedSeconds() {
        return baselineSeconds + sessionSeconds;
    }

    public final boolean isLatestAtToday() {
        // Format: yyyyMMdd
        String today = WidgetTextHelper.formatDateKey(java.util.Calendar.getInstance().getTime());

        // Case-insensitive match against today's key; an empty latestAt never matches.
        return today.equalsIgnoreCase(latestAt);
    }

    /* Kiểm tra streak có phải là feed cũ hơn 3 ngày không */
    public final boolean isStreakTooOld() {
        // Format: yyyyMMdd
        if (TextUtils.isEmpty(latestAt)) return false;
        String lastDateStr = latestAt ;
        if (!TextUtils.isEmpty(lastDateStr)) {
            // Mốc kiểm tra: hôm nay - 3 ngày
            java.util.Calendar cutoffCal = java.util.Calendar.getInstance();
            cutoffCal.add(java.util.Calendar.DATE, -3);
            java.util.Date cutoffDate = cutoffCal.getTime();

            java.text.SimpleDateFormat formatter =
                    new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault());

            // Parse cutoff (hôm nay trừ 3 ngày)
            java.util.Date cutoff = null;
            try {
                String cutoffStr = WidgetTextHelper.formatDateKey(cutoffDate);
                // Formatting and re-parsing drops the time of day, so the comparison below works
                // on whole calendar days.
                cutoff = formatter.parse(cutoffStr);
            } catch (java.text.ParseException ignore) {}

            // Parse lastDate
            java.util.Date lastDate = null;
            java.text.SimpleDateFormat parser =
                    new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault());

            try {
                lastDate = parser.parse(lastDateStr);
            } catch (java.text.ParseException ignore) {}

            // Nếu cutoff < lastDate → còn trong 3 ngày → KHÔNG quá cũ
            if (cutoff != null && lastDate != null && cutoff.before(lastDate)) {
                return false;
            }
        }
        return !isLatestAtToday();

    }

    /**
     * Returns the manager to its just-built state so the next signIn2 can subscribe for a new
     * user: disposing the subscriptions and clearing observing allow that. baselineLoaded is not
     * reset here; signIn2 resets it when it subscribes.
     */
    public final void clearLocalCache() {
        disposables.clear();
        observing = false;
        streakInfo = null;
        days = 0;
        latestAt = "";
        targetSeconds = 10 * 60;
        sessionSeconds = 0;
        baselineSeconds = 0;
        sessionStartMillis = System.currentTimeMillis();  // Reset để tính session mới
        waitingStreakLoad = false;  // Reset flag để user cũ không bị skip updateStreak2()

        // Xóa cache local
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).remove("key_streak_info_guess").apply();

        // Xóa cache của repository
        try {
            // Errors from clearing the repository cache go to the onError handler. The catch
            // covers only failures thrown while fetching the repository or subscribing.
            Completable clearTask = getRepository().clearCache();
            MultiTaskHandler onComplete = new MultiTaskHandler(19);
            MultiTaskHandler onError = new MultiTaskHandler(27);
            clearTask.subscribe(new CallbackCompletableObserver(onError, onComplete));
        } catch (Exception e) {
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.e(SdkHelpers.appendExceptionMessage(e, new StringBuilder("clearLocalCache error: ")));
        }
    }

    /**
     * Passes true to updateStreak2 so the change bypasses the push throttle. The progress event is
     * posted, and true returned, whether or not the push was skipped.
     */
    public final boolean updateTargetSec(long sec) {
        targetSeconds = sec;
        updateStreak2(true);
        EventBus.getDefault().post(new StreakProgressEvent(sec, getLearnedSeconds()));
        return true;
    }

    /**
     * Fetched lazily from the Hilt entry point on first use and kept for later calls.
     */
    public final StreakRepository2 getRepository() {
        if (repository == null) {
            StreakEntryPoint ep = EntryPointAccessors.fromApplication(App.instance, StreakEntryPoint.class);
            repository = (StreakRepository2) ((AppComponentImpl) ep).streakRepositoryProvider.get();
        }
        return repository;
    }

    public final void signIn2() {
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("----------------------------------------");
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("signIn() called");
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("isLogged: " + UserSession.isLoggedIn());
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("observing: " + observing);

        String uid = UserSession.getUserId();

        // Subscribe nếu đã đăng nhập, có uid và chưa observe
        if (!observing && UserSession.isLoggedIn() && !android.text.TextUtils.isEmpty(uid)) {
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("🔥 Subscribing streak via Repository for user: " + uid);

            // QUAN TRỌNG: Đánh dấu đang chờ load từ server - CHỈ khi user đã đăng nhập
            waitingStreakLoad = true;
            observing = true;
            baselineLoaded = false;  // Reset cho session mới

            Single awaitDone;
            try {
                // Chờ config sẵn sàng
                StreakEntryPoint ep = EntryPointAccessors.fromApplication(App.instance, StreakEntryPoint.class);
                SyncCoordinator syncBootstrap = ((AppComponentImpl) ep).syncBootstrapProvider.get();
                // Waits for the first true value of readyState; firstOrError signals an error if
                // that stream ends without one.
                awaitDone = syncBootstrap.appConfigRepo.readyState.filter(ready -> ready).firstOrError();
            } catch (Exception e) {
                // Fallback: coi như config đã sẵn sàng
                awaitDone = Single.just(true);
            }

            // Once config is ready, handler 0 maps the result to the data stream. retry(1) re-runs
            // the whole chain once after an error. Work runs on the IO scheduler and results reach
            // the handlers on the main thread.
            Observable mainScheduler = awaitDone
                    .flatMapObservable(new StreakDataHandler(this, 0))
                    .retry(1L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            StreakDataHandler onSuccessSubscribe = new StreakDataHandler(this, 1);
            StreakDataHandler onErrorSubscribe = new StreakDataHandler(this, 2);
            StreakDataHandler onDoneSubscribe = new StreakDataHandler(this, 3);

            // Handlers 1, 2 and 3 receive items, the error and completion. The observer goes into
            // disposables so clearLocalCache can cancel it.
            LambdaObserver subscription = new LambdaObserver(
                    onSuccessSubscribe,
                    onErrorSubscribe,
                    onDoneSubscribe,
                    Functions.emptyConsumer()
            );

            mainScheduler.subscribe(subscription);
            disposables.add(subscription);

            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("✅ Repository observe subscribed (after config-ready), waiting for data...");
        } else {
            // Warning nếu đăng nhập nhưng uid rỗng
            if (UserSession.isLoggedIn() && android.text.TextUtils.isEmpty(uid)) {
                Timber.Forest.tag("STREAK_DEBUG");
                Timber.Forest.d("⚠️ Skip Firestore listener: uid is empty although isLogged=true");
            }
            // Đã subscribe rồi, dùng cached data
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("📦 Using CACHED data (dataReference already exists or not logged in)");

            // Load từ cache (AppPreferences)
            if (AppPreferences.getInstance().getStreakInfo() != null) {
                this.streakInfo = AppPreferences.getInstance().getStreakInfo();
                targetSeconds = streakInfo.getTargetSec();
                latestAt = streakInfo.getLatestAt();
                days = streakInfo.getDays();

                Timber.Forest.tag("STREAK_DEBUG");
                Timber.Forest.d("📊 Loaded from cache: targetSec=" + targetSeconds +
                        ", days=" + days + ", lastDay=" + latestAt);

                // Baseline hôm nay lấy từ cache local: backend tắt thì luôn nạp,
                // backend bật thì CHỈ nạp 1 LẦN/session.
                if (!isStreakFeatureEnabled() || !baselineLoaded) {
                    int todayDay = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
                    long cachedSeconds = getSecondsIfToday(streakInfo, todayDay);
                    if (cachedSeconds >= 0) {
                        baselineSeconds = cachedSeconds;
                        baselineLoaded = true;
                    }
                }

                // Log để debug
                Timber.Forest.tag("STREAK_DEBUG");
                Timber.Forest.d("⏱️ Today's learned time from cache: " + baselineSeconds + "s");


                // Check nếu quá cũ (không học trong 3 ngày) → reset days = 0
                if (isStreakTooOld()) {
                    // Only the in-memory count resets; it reaches the stored record on the next
                    // updateStreak2.
                    days = 0;
                    Timber.Forest.tag("STREAK_DEBUG");
                    Timber.Forest.d("🔄 Reset streak days to 0 (too old)");
                }
            } else {
                Timber.Forest.tag("STREAK_DEBUG");
                Timber.Forest.d("⚠️ No cached data found!");
            }

            // Gửi StreakInfoFetchedEvent
            EventBus.getDefault().post(new StreakInfoFetchedEvent());
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("📤 Posted StreakInfoFetchedEvent");
        }

        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("----------------------------------------");
    }

    /**
     * Writes today's learned time into the record, then pushes it or just caches it. The push
     * needs a session longer than 5 s, must pass the throttle, and needs the flag when the feature
     * is enabled. An early return leaves the session running from the same start, so its time is
     * still counted later.
     */
    public final void updateStreak2(boolean needPush) {
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("📝 updateStreak() called, needPush=" + needPush);

        // QUAN TRỌNG: Chỉ skip nếu ĐÃ LOGIN và đang chờ load dữ liệu server
        if (UserSession.isLoggedIn() && waitingStreakLoad) {
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("⏸️ SKIP updateStreak - waiting for server data (waitingStreakLoad=true)");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int todayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Tính session hiện tại
        sessionSeconds = (System.currentTimeMillis() - sessionStartMillis) / 1000;
        long currentLearned = getLearnedSeconds();

        // Tạo StreakPerDayInfo cho hôm nay
        StreakPerDayInfo todayInfo = new StreakPerDayInfo(currentLearned, targetSeconds);

        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("Updating today's data: learned=" + getLearnedSeconds() + "s, target=" + targetSeconds + "s");
        // Lazily takes the cached record, or a new empty one, so the slot and metadata setters
        // below never run on null.
        if (streakInfo == null) {
            if (AppPreferences.getInstance().getStreakInfo() != null) {
                streakInfo = AppPreferences.getInstance().getStreakInfo();
            } else {
                streakInfo = new StreakInfo();
            }
        }

        switch (todayOfWeek) {
            // Each call replaces today's slot with a fresh record holding the total learned so
            // far, not an increment.
            case Calendar.SUNDAY: streakInfo.setCn(todayInfo); break;
            case Calendar.MONDAY: streakInfo.setT2(todayInfo); break;
            case Calendar.TUESDAY: streakInfo.setT3(todayInfo); break;
            case Calendar.WEDNESDAY: streakInfo.setT4(todayInfo); break;
            case Calendar.THURSDAY: streakInfo.setT5(todayInfo); break;
            case Calendar.FRIDAY: streakInfo.setT6(todayInfo); break;
            case Calendar.SATURDAY: streakInfo.setT7(todayInfo); break;
        }

        // Update metadata
        streakInfo.setDays(days);
        streakInfo.setTargetSec(targetSeconds);
        streakInfo.setLatestAt(latestAt);

        boolean shouldPush = (sessionSeconds > 5);

        // Throttle: chỉ bị throttle cho backend enabled và auto-push khi đang học.
        // needPush=true và backend disabled luôn bỏ qua throttle.
        boolean throttleOk;
        // Only an automatic call (needPush false) with the feature enabled is throttled. Example:
        // the last push 40 s ago fails the 60 s gap.
        if (!(isStreakFeatureEnabled() && !needPush)) {
            throttleOk = true;  // không bị throttle
        } else {
            throttleOk = System.currentTimeMillis() - lastPushTime >= PUSH_THROTTLE_MS;
        }
        // With the feature enabled, pushing also needs the streak flag.
        boolean needPush2 = !isStreakFeatureEnabled() || hasStreakFlag();

        // Example: feature disabled and needPush false always skips. Feature enabled, needPush
        // true, a 30 s session and the flag present goes on to push.
        if ((!needPush && !isStreakFeatureEnabled()) || !shouldPush || !throttleOk || !needPush2) {
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("⏭️ Skip pushStreak (needPush=" + needPush + ", session=" + sessionSeconds + "s, throttledOk=" + throttleOk + ", firstPullOk=" + needPush2 + ")");
            return;
        }

        // Cập nhật thời gian push
        if (isStreakFeatureEnabled()) {
            // Only enabled-feature pushes restart the throttle window, matching the only case that
            // reads it.
            lastPushTime = System.currentTimeMillis();
        }

        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("🚀 Calling pushStreak() (backend=" + isStreakFeatureEnabled() + ", needPush=" + needPush + ")");

        // Push streak
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("========================================");
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("pushStreak() called");
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("isLogged: " + UserSession.isLoggedIn());
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("observing: " + observing);

        // Pushing needs a login and an active repository subscription from signIn2; otherwise the
        // record is only cached.
        if (UserSession.isLoggedIn() && observing) {
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("📤 PUSHING via Repository...");
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("Data to push: targetSec=" + targetSeconds + ", days=" + days + ", lastDay=" + latestAt);

            // Update metadata
            streakInfo.setDeviceId(AppUtils8.getAndroidId(App.instance));
            streakInfo.setDays(days);
            streakInfo.setTargetSec(targetSeconds);
            streakInfo.setLatestAt(latestAt);

            Completable pushTask = getRepository().pushStreak(streakInfo);
            Completable pushTask2 = pushTask.subscribeOn(Schedulers.io());
            MultiTaskHandler pushTask21 = new MultiTaskHandler(28);
            MultiTaskHandler pushTask211 = new MultiTaskHandler(29);
            CallbackCompletableObserver doOnSuccess2 = new CallbackCompletableObserver(pushTask211, pushTask21);
            disposables.add(doOnSuccess2);
            // doFinally removes the observer from the composite once the push ends or is disposed,
            // so repeated pushes do not pile up in disposables.
            pushTask2.doFinally(() -> disposables.delete(doOnSuccess2)).subscribe(doOnSuccess2);

            // Lưu vào cache local
            AppPreferences.getInstance().saveStreakInfo(streakInfo);
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("💾 Saved to local cache");
        } else {
            // Chưa đăng nhập hoặc dataReference chưa init - chỉ lưu cache
            Timber.Forest.tag("STREAK_DEBUG");
            Timber.Forest.d("⚠️ NOT LOGGED IN or NO dataReference - saving to cache only");
            AppPreferences.getInstance().saveStreakInfo(streakInfo);
        }

        // Cộng session vào baseline và bắt đầu session mới
        baselineSeconds += sessionSeconds;
        sessionStartMillis = System.currentTimeMillis();
        sessionSeconds = 0;
        Timber.Forest.tag("STREAK_DEBUG");
        Timber.Forest.d("========================================");
    }

}
