package unnamed;

/** The skipped-words use case of the learned-words list: pages of the repository's skipped words (dao.observePackProgress(offset)). */
public final class SkippedWordsUseCase {
    public final SyncBannerPhaseRepository dao;

    public SkippedWordsUseCase(SyncBannerPhaseRepository dao) {
        this.dao = dao;
    }
}
