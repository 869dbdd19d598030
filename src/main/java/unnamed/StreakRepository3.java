/*
 * Forwards each streak operation to a repository that config.select picks, for every call, from
 * the Firebase source and the backend under the key "streak". Because the choice is made again on
 * every call, a change in what select returns takes effect on the next call without rebuilding
 * this object. The constructor uses Kotlin's null checks, so a null argument throws at
 * construction.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class StreakRepository3 implements StreakRepository2 {

    public final StreakDataSource firebase;
    public final StreakRepository backend;
    public final SyncKeyFilter config;

    public StreakRepository3(StreakDataSource firebase, StreakRepository backend, SyncKeyFilter config) {
        Intrinsics.checkNotNullParameter(firebase, "firebase");
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(config, "config");
        this.firebase = firebase;
        this.backend = backend;
        this.config = config;
    }

    @Override
    public final Completable clearCache() {
        StreakDataSource firebase = this.firebase;
        StreakRepository backend = this.backend;
        // The chosen object is cast to StreakRepository2, so select must return something that
        // implements it or the call throws ClassCastException.
        return ((StreakRepository2) this.config.select(firebase, backend, "streak")).clearCache();
    }

    @Override
    public final Completable pushStreak(Object streakInfo) {
        // A null streakInfo throws here, before any repository is selected.
        Intrinsics.checkNotNullParameter(streakInfo, "streakInfo");
        StreakDataSource firebase = this.firebase;
        StreakRepository backend = this.backend;
        return ((StreakRepository2) this.config.select(firebase, backend, "streak")).pushStreak(streakInfo);
    }

    @Override
    public final Object observeStreak() {
        StreakDataSource firebase = this.firebase;
        StreakRepository backend = this.backend;
        return ((StreakRepository2) this.config.select(firebase, backend, "streak")).observeStreak();
    }
}
