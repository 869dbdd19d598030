package unnamed;

/** The number of skipped words, for the learned-words title (dao.observeRecentWords(), the count slot of the repository). */
public final class SkippedCountUseCase {
    public final SyncBannerPhaseRepository dao;

    public SkippedCountUseCase(SyncBannerPhaseRepository dao) {
        this.dao = dao;
    }
}
