package unnamed;

import app.dalmezo.UseCase;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sync-banner phase use case: execute ignores params. No repository member streams a phase and
 * SyncBannerPhase has only Idle, so the stream is Idle alone.
 */
public final class RepositoryViewModel2 extends UseCase {
    public final SyncBannerPhaseRepository repo;

    public RepositoryViewModel2(SyncBannerPhaseRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repo");
        this.repo = repository;
    }

    public final Object execute(Object params) {
        return Observable.just(SyncBannerPhase.Idle.INSTANCE);
    }
}
