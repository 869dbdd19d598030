/*
 * Holds a ContentRepository on top of its WidgetTextHelper base and adds no behavior of its own.
 */
package unnamed;

public final class RepositoryViewModel9 extends WidgetTextHelper {
    public final ContentRepository repository;

    public RepositoryViewModel9(ContentRepository repository) {
        super();
        this.repository = repository;
    }
}
