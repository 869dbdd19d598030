package unnamed;

import io.reactivex.rxjava3.core.Completable;
/**
 * Luôn ném lỗi vì backend chưa hỗ trợ API video mới nhất.
 */
public final class UnavailableLatestVideoApi implements LatestVideoApi {

    public UnavailableLatestVideoApi() {
    }

    @Override
    public final Completable fetchLatestVideo() {
        // Every call throws, so callers must handle this exception rather than expect an
        // Completable.
        throw new UnsupportedOperationException("Backend latest-video API ch\u01B0a s\u1EB5n s\u00E0ng \u2014 wire \u1EDF Sprint 2");
    }

    /**
     * The int argument is ignored; this matches the no-argument constructor.
     */
    public UnavailableLatestVideoApi(int i) {
    }
}
