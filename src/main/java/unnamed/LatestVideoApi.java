package unnamed;

/**
 * The latest-video source (the "latest_video" sync key): its local and backend versions and their router.
 */
public interface LatestVideoApi {
    Observable3 fetchLatestVideo();
}
