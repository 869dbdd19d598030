package unnamed;

/**
 * The repository is set once in the constructor and never replaced.
 */
public final class RepositoryViewModel10 extends WidgetTextHelper {
    public final Repository repository;

    public RepositoryViewModel10(Repository repository) {
        super();
        this.repository = repository;
    }
}
