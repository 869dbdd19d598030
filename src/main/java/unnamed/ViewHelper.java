package unnamed;

import io.reactivex.rxjava3.core.Completable;

/**
 * The save-learn-settings use case the quiz settings screen is injected with (SaveLearnSettingsUseCase_Factory builds
 * it): the settings go to the learn-settings source, which stores them (and queues their sync).
 */
public final class ViewHelper {
    public final DataSourceFactory2 repository;

    public ViewHelper(DataSourceFactory2 repository) {
        this.repository = repository;
    }

    public Completable save(LearnSettings settings) {
        return repository.createSource(settings);
    }
}
