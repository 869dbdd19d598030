package unnamed;

/**
 * Forwards every streak call to whichever source config.select returns for the key "streak", given
 * the Firebase source and the backend.
 */
public final class StreakRepository3 implements StreakRepository2 {

    public final StreakDataSource firebase;
    public final StreakRepository backend;
    public final SyncKeyFilter config;

    public StreakRepository3(StreakDataSource firebase, StreakRepository backend, SyncKeyFilter config) {
        c17.m(firebase, "firebase");
        c17.m(backend, "backend");
        c17.m(config, "config");
        this.firebase = firebase;
        this.backend = backend;
        this.config = config;
    }

    @Override
    public final Observable3 getStreak() {
        StreakDataSource firebase = this.firebase;
        StreakRepository backend = this.backend;
        // The source is chosen again on each call, not once at construction. If select returns
        // something that is not a StreakRepository2, the cast throws ClassCastException.
        return ((StreakRepository2) this.config.select(firebase, backend, "streak")).getStreak();
    }

    @Override
    public final Observable3 postStreak(Object streakInfo) {
        c17.m(streakInfo, "streakInfo");
        StreakDataSource firebase = this.firebase;
        StreakRepository backend = this.backend;
        return ((StreakRepository2) this.config.select(firebase, backend, "streak")).postStreak(streakInfo);
    }

    @Override
    public final zc9 getStreakConfig() {
        StreakDataSource firebase = this.firebase;
        StreakRepository backend = this.backend;
        return ((StreakRepository2) this.config.select(firebase, backend, "streak")).getStreakConfig();
    }
}
