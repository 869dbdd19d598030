package unnamed;

import com.evvotec.englisheveryday.entities.streak.StreakInfo;

/**
 * Fixes TypeToken's type parameter to StreakInfo and adds no members.
 */
final class StreakInfoHolder extends com.google.gson.reflect.TypeToken<StreakInfo> {
    public StreakInfoHolder() {
    }
}
