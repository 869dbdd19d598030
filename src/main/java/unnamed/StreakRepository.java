/*
 * Stores and syncs the user's streak. pushStreak converts a StreakInfo into a per-day map and
 * hands it to the sync engine as a "streak"/"save" task keyed by user. observeStreak emits again
 * whenever Room reports a change to cache_streak, mapping each emission through a result mapper
 * tied to this repository. clearCache runs its action on the io scheduler.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.RoomTables;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class StreakRepository implements StreakRepository2 {
    public StreakRepository(VocabDao cacheDao, StateDao stateDao, PendingDao pendingDao, SyncManager syncEngine, Gson gson) {
        Intrinsics.checkNotNullParameter(cacheDao, "cacheDao");
        Intrinsics.checkNotNullParameter(stateDao, "stateDao");
        Intrinsics.checkNotNullParameter(pendingDao, "pendingDao");
        Intrinsics.checkNotNullParameter(syncEngine, "syncEngine");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.cacheDao = cacheDao;
        this.stateDao = stateDao;
        this.pendingDao = pendingDao;
        this.syncEngine = syncEngine;
        this.gson = gson;
    }

    @Override
    public final Completable clearCache() {
        return Completable.fromAction(new CallbackDispatcher(this, 5)).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable pushStreak(Object streakInfo) {
        Intrinsics.checkNotNullParameter(streakInfo, "streakInfo");
        // Anything that is not a StreakInfo completes at once and is not synced.
        if (!(streakInfo instanceof StreakInfo)) {
            return Completable.complete();
        }
        String userId = UserSession.currentUserId();
        Map map = StreakMapper.toStreakDayMap((StreakInfo) streakInfo, userId);
        // An empty user id falls back to the key "streak"; a user id such as "u42" is used as the
        // key itself.
        String key = userId.length() == 0 ? "streak" : userId;
        return this.syncEngine.createPushPullTask("streak", "save", key, map);
    }

    @Override
    public final Observable observeStreak() {
        // Room emits for each change to cache_streak.
        Observable tables = RoomTables.observe(((VocabDaoImpl) (cacheDao)).database, new String[]{"cache_streak"}, new ActionDispatcher2(27));
        // Each table emission is turned into the observed value by a mapper built around this
        // repository.
        ResultMapper mapper = new ResultMapper(new ActionDispatcher(this, 16), 7);
        Observable observeOn = tables.map(mapper);
        return observeOn;
    }

    public final Gson gson;
    public final VocabDao cacheDao;
    public final PendingDao pendingDao;
    public final StateDao stateDao;
    public final SyncManager syncEngine;

    /**
     * Three-letter weekday names mapped to codes "1" to "7", with SUN as "1" and SAT as "7".
     */
    public static final Object dayCodes = MapsKt.mapOf(new Pair("SUN", "1"), new Pair("MON", "2"), new Pair("TUE", "3"), new Pair("WED", "4"), new Pair("THU", "5"), new Pair("FRI", "6"), new Pair("SAT", "7"));
}
