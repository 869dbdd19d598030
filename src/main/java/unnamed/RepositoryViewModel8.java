package unnamed;

import repository.ListeningRepository;

/**
 * The discovery video cards use case (GetDiscoveryVideoCardsUseCase_Factory builds it); a use case like its
 * siblings built with it (WidgetTextHelper is their base). Only holds the repository it was given.
 */
public final class RepositoryViewModel8 extends WidgetTextHelper {

    public final ListeningRepository repository;

    public RepositoryViewModel8(ListeningRepository repository) {
        this.repository = repository;
    }
}
