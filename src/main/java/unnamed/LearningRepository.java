package unnamed;

/**
 * The get-learn-settings use case the quiz settings screen is injected with (GetLearnSettingsUseCase_Factory builds it):
 * the learn-settings source, whose default source gives the stored settings.
 */
public final class LearningRepository {
    public final DataSourceFactory2 quizSettingSource;

    public LearningRepository(DataSourceFactory2 repository) {
        this.quizSettingSource = repository;
    }
}
