package unnamed;

import io.reactivex.rxjava3.core.Completable;
/**
 * The latest-video source used while sync is off. Nothing in the app reads a latest video through
 * it, so it completes with no data.
 */
public final class LatestVideoFirebaseRepositoryImpl implements LatestVideoApi {

    public LatestVideoFirebaseRepositoryImpl() {
    }

    @Override
    public final Completable fetchLatestVideo() {
        return Completable.complete();
    }
}
