package unnamed;

public final class RepositoryViewModel4 extends WidgetTextHelper {
    public final Repository2 repository;

    /**
     * Passes the repository with its parameter name to c17.m before storing it.
     */
    public RepositoryViewModel4(Repository2 repository) {
        c17.m(repository, "repository");
        this.repository = repository;
    }
}
