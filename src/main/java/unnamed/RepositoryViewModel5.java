package unnamed;

public final class RepositoryViewModel5 extends WidgetTextHelper {
    public final Repository2 repository;

    /**
     * The repository is passed to c17.m before it is stored.
     */
    public RepositoryViewModel5(Repository2 repository) {
        c17.m(repository, "repository");
        this.repository = repository;
    }
}
