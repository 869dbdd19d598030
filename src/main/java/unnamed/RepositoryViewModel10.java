/*
 * A WidgetTextHelper subclass that keeps the ResponseMapper2 given to it in a public final field.
 */
package unnamed;

public final class RepositoryViewModel10 extends WidgetTextHelper {
    public final ResponseMapper2 repository;

    public RepositoryViewModel10(ResponseMapper2 repository) {
        super();
        this.repository = repository;
    }
}
