package unnamed;

/** The provide methods of UseCaseModule (the view model component's use cases), as SwitchingProvider2 calls them. */
public final class UseCaseModuleFactory {
    private UseCaseModuleFactory() {
    }

    public static SkippedWordsUseCase provideSkippedWordsUseCase(UseCaseModule module, SyncBannerPhaseRepository repository) {
        return new SkippedWordsUseCase(repository);
    }

    public static LearnedWordsByLevelUseCase provideLearnedWordsByLevelUseCase(UseCaseModule module, SyncBannerPhaseRepository repository) {
        return new LearnedWordsByLevelUseCase(repository);
    }

    public static SkippedCountUseCase provideSkippedCountUseCase(UseCaseModule module, SyncBannerPhaseRepository repository) {
        return new SkippedCountUseCase(repository);
    }
}
