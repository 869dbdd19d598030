/*
 * A closeable database handle that compiles SQL text into statements and reports whether a
 * transaction is open.
 */
package unnamed;

public interface SqlDatabase extends AutoCloseable {

    SqlStatement prepare(String sql);

    boolean inTransaction();
}
