package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * emptyFlow returns one shared instance. The other two methods build a new object on each call.
 */
public final class StreakDataSource implements StreakRepository2 {

    @Override
    public final Observable3 clearCache() {
        return EmptyEmitter.EMPTY;
    }

    @Override
    public final Observable3 pushStreak(Object streakInfo) {
        Intrinsics.checkNotNullParameter(streakInfo, "streakInfo");
        return new CompletableFactory(new StreakLoader(this, streakInfo), 0);
    }

    @Override
    public final Single2 observeStreak() {
        return new Retry2(new CallbackDispatcher(this, 6), 2);
    }
}
