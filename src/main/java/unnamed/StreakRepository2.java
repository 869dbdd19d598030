package unnamed;

import io.reactivex.rxjava3.core.Completable;
/**
 * The streak store: Firebase (StreakDataSource), the sync backend (StreakRepository), or the one of
 * the two that the config picks (StreakRepository3).
 */
public interface StreakRepository2 {
    Completable clearCache();

    Completable pushStreak(Object streakInfo);

    Object observeStreak();
}
