package unnamed;

/**
 * The streak store: Firebase (StreakDataSource), the sync backend (StreakRepository), or the one of
 * the two that the config picks (StreakRepository3).
 */
public interface StreakRepository2 {
    Observable3 clearCache();

    Observable3 pushStreak(Object streakInfo);

    Object observeStreak();
}
