/*
 * StreakRepository2 implementation whose clearCache has no work and completes at once. pushStreak
 * and observeStreak build their streams from a StreakLoader and a CallbackDispatcher bound to this
 * instance.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class StreakDataSource implements StreakRepository2 {

    @Override
    public final Completable clearCache() {
        return Completable.complete();
    }

    @Override
    public final Completable pushStreak(Object streakInfo) {
        Intrinsics.checkNotNullParameter(streakInfo, "streakInfo");
        return new CompletableFactory(new StreakLoader(this, streakInfo), 0);
    }

    @Override
    public final Observable observeStreak() {
        return Observable.create(new CallbackDispatcher(this, 6));
    }
}
