package unnamed;

/** Pages of the repository's words by memory level (dao.loadLevelWithCounts(minLevel, maxLevel, offset)). */
public final class LearnedWordsByLevelUseCase {
    public final SyncBannerPhaseRepository dao;

    public LearnedWordsByLevelUseCase(SyncBannerPhaseRepository dao) {
        this.dao = dao;
    }
}
