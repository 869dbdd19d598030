/*
 * Supplies a DataSource through a single no-argument factory method.
 */
package unnamed;

public interface DataSourceFactory3 {
  DataSource createDataSource_2();
}
