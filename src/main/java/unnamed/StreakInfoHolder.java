package unnamed;

import com.evvotec.englisheveryday.entities.streak.StreakInfo;

/**
 * Fixes z2e's type parameter to StreakInfo and adds no members.
 */
final class StreakInfoHolder extends z2e<StreakInfo> {
    public StreakInfoHolder() {
    }
}
