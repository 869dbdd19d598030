package unnamed;

/**
 * The discovery video cards use case (GetDiscoveryVideoCardsUseCase_Factory builds it); a use case like its
 * siblings built with it (WidgetTextHelper is their base). Only holds the repository it was given.
 */
public final class RepositoryViewModel8 extends WidgetTextHelper {

    public final Repository repository;

    public RepositoryViewModel8(Repository repository) {
        this.repository = repository;
    }
}
