/*
 * Loads the user's streak through RxJava and keeps the StreakManager's fields in step with it.
 * Which role runs depends on how it is used. As a Function, apply turns each emission into the
 * repository's observeStreak stream. As a consumer, accept with kind 1 parses each streak map and
 * caches it, while any other kind handles an error. As an Action, run handles completion. The
 * handling paths shown each clear manager.waitingStreakLoad, and most of them post a
 * StreakInfoFetchedEvent.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import events.StreakInfoFetchedEvent;

import timber.log.Timber;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;

import java.util.Map;

public final class StreakDataHandler implements io.reactivex.rxjava3.functions.Function, ValueConsumer, io.reactivex.rxjava3.functions.Action {
    /**
     * 1 makes accept treat its argument as a streak Map; any other value treats it as a Throwable.
     */
    public final int kind;
    public final StreakManager manager;

    public StreakDataHandler(StreakManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void accept(Object obj) {
        // On error the flag is cleared and the error logged, but no event is posted and nothing is
        // cached.
        if (this.kind != 1) {
            Throwable error = (Throwable) obj;
            this.manager.waitingStreakLoad = false;
            Timber.Forest log = Timber.Forest;
            log.tag("STREAK_DEBUG");
            log.e("❌ observeStreak error: " + error.getMessage());
            return;
        }
        Map map = (Map) obj;
        Timber.Forest log = Timber.Forest;
        log.tag("STREAK_DEBUG");
        log.i("🔥 streak data received from Repository");
        StreakManager manager = this.manager;
        // A null map means no stored streak: fields and cache stay as they were, but listeners
        // still get the event.
        if (map == null) {
            log.tag("STREAK_DEBUG");
            log.i("⚠️ Streak info is null - allowing new data creation");
            manager.waitingStreakLoad = false;
            EventBus.getDefault().post(new StreakInfoFetchedEvent());
            return;
        }
        try {
            // StreakInfo is created only on the first load and then reused and overwritten.
            if (manager.streakInfo == null) {
                manager.streakInfo = new StreakInfo();
            }
            log.tag("STREAK_DEBUG");
            log.i("📊 Parsing streak data from source...");
            // All seven per-day slots are cleared first, so a key missing from this map does not
            // keep a value from an earlier load.
            manager.streakInfo.setCn(null);
            manager.streakInfo.setT2(null);
            manager.streakInfo.setT3(null);
            manager.streakInfo.setT4(null);
            manager.streakInfo.setT5(null);
            manager.streakInfo.setT6(null);
            manager.streakInfo.setT7(null);
            // Keys "1" to "7" fill Cn and T2 to T7 in order, each through parseStreakPerDay.
            if (map.containsKey("1")) {
                manager.streakInfo.setCn(manager.parseStreakPerDay(map.get("1")));
            }
            if (map.containsKey("2")) {
                manager.streakInfo.setT2(manager.parseStreakPerDay(map.get("2")));
            }
            if (map.containsKey("3")) {
                manager.streakInfo.setT3(manager.parseStreakPerDay(map.get("3")));
            }
            if (map.containsKey("4")) {
                manager.streakInfo.setT4(manager.parseStreakPerDay(map.get("4")));
            }
            if (map.containsKey("5")) {
                manager.streakInfo.setT5(manager.parseStreakPerDay(map.get("5")));
            }
            if (map.containsKey("6")) {
                manager.streakInfo.setT6(manager.parseStreakPerDay(map.get("6")));
            }
            if (map.containsKey("7")) {
                manager.streakInfo.setT7(manager.parseStreakPerDay(map.get("7")));
            }
            // Missing keys leave the manager's earlier values in place; a value of the wrong type
            // throws ClassCastException, which the catch below handles.
            if (map.containsKey("targetSec")) {
                manager.targetSeconds = (Long) map.get("targetSec");
                log.tag("STREAK_DEBUG");
                log.i("🎯 targetSec from source: " + manager.targetSeconds);
            }
            if (map.containsKey("latestAt")) {
                manager.latestAt = (String) map.get("latestAt");
                log.tag("STREAK_DEBUG");
                log.i("📅 lastStreakDay from source: " + manager.latestAt);
            }
            if (map.containsKey("days")) {
                manager.days = (Long) map.get("days");
                log.tag("STREAK_DEBUG");
                log.i("🔥 streakDays from source: " + manager.days);
            }
            // The age check runs even when "days" was absent, so an older stored count can also be
            // reset to 0.
            if (manager.isStreakTooOld()) {
                manager.days = 0L;
                log.tag("STREAK_DEBUG");
                log.i("🔄 Reset streakDays to 0 (too old)");
            }
            // The event is posted before days, target and latest day are copied into streakInfo
            // and saved, so if saving fails afterward the event has still gone out and the catch
            // only logs.
            manager.waitingStreakLoad = false;
            EventBus.getDefault().post(new StreakInfoFetchedEvent());
            log.tag("STREAK_DEBUG");
            log.i("✅ Source data loaded! targetSec=" + manager.targetSeconds + ", days=" + manager.days + ", lastDay=" + manager.latestAt);
            // The cache keeps the values just read, as StreakManager's own saves set them (its reload reads them back).
            manager.streakInfo.setDays(manager.days);
            manager.streakInfo.setTargetSec(manager.targetSeconds);
            manager.streakInfo.setLatestAt(manager.latestAt);
            AppPreferences.getInstance().saveStreakInfo(manager.streakInfo);
            log.tag("STREAK_DEBUG");
            log.i("💾 Saved to cache");
        } catch (Exception e) {
            // This path clears the flag but posts no StreakInfoFetchedEvent and saves nothing.
            manager.waitingStreakLoad = false;
            Timber.Forest errorLog = Timber.Forest;
            errorLog.tag("STREAK_DEBUG");
            errorLog.e("❌ Error parsing streak data: " + e.getMessage());
        }
    }

    @Override
    public Object apply(Object obj) {
        // The Boolean is cast but its value is not used; any non-Boolean argument throws
        // ClassCastException.
        Boolean bool = (Boolean) obj;
        return (io.reactivex.rxjava3.core.ObservableSource) this.manager.getRepository().observeStreak();
    }

    @Override
    public void run() {
        // Completion clears the waiting flag and posts the same event as a successful load,
        // without touching the cached data.
        this.manager.waitingStreakLoad = false;
        EventBus.getDefault().post(new StreakInfoFetchedEvent());
    }
}
