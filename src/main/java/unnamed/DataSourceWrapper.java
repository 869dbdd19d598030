/*
 * Template that builds a DataSource through the subclass's createSource and returns its fetch
 * result, creating a new source on each call.
 */
package unnamed;

public abstract class DataSourceWrapper {

    public final ItemQuery fetchResult() {
        DataSource dataSource = createSource();
        return dataSource.fetch();
    }

    public abstract DataSource createSource();
}
