package unnamed;

/**
 * The latest-video source used while sync is off. Nothing in the app reads a latest video through
 * it, so it completes with no data.
 */
public final class LatestVideoFirebaseRepositoryImpl implements LatestVideoApi {

    public LatestVideoFirebaseRepositoryImpl() {
    }

    @Override
    public final Observable3 fetchLatestVideo() {
        return EmptyEmitter.EMPTY;
    }
}
