package unnamed;

import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every latest-video call to whichever source config.select returns for the key
 * "latest_video", given the Firebase source and the backend one.
 */
public final class LatestVideoRepositoryRouter implements LatestVideoApi {

    public final LatestVideoFirebaseRepositoryImpl firebase;
    public final UnavailableLatestVideoApi backend;
    public final SyncKeyFilter config;

    public LatestVideoRepositoryRouter(LatestVideoFirebaseRepositoryImpl firebase, UnavailableLatestVideoApi backend, SyncKeyFilter config) {
        Intrinsics.checkNotNullParameter(firebase, "firebase");
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(config, "config");
        this.firebase = firebase;
        this.backend = backend;
        this.config = config;
    }

    @Override
    public final Completable fetchLatestVideo() {
        return ((LatestVideoApi) this.config.select(this.firebase, this.backend, "latest_video")).fetchLatestVideo();
    }
}
