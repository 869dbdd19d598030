package unnamed;

import io.reactivex.rxjava3.core.Completable;
/**
 * The latest-video source (the "latest_video" sync key): its local and backend versions and their router.
 */
public interface LatestVideoApi {
    Completable fetchLatestVideo();
}
