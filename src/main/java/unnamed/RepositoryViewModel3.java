/*
 * WidgetTextHelper subclass that only holds the Repository given to its constructor.
 */
package unnamed;

public final class RepositoryViewModel3 extends WidgetTextHelper {
    public final Repository repo;

    public RepositoryViewModel3(Repository repository) {
        this.repo = repository;
    }
}
