/*
 * Adapts a ConnectionProvider to both ConnectionAccessor and RawConnectionWrapper by forwarding
 * each call to the wrapped delegate, with no state or logic of its own.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class DelegatingProvider2 implements ConnectionAccessor, RawConnectionWrapper {
    public final ConnectionProvider delegate;

    public DelegatingProvider2(ConnectionProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object useConnection(String str, OneArgFunction block, SuspendContinuation continuation) {
        return delegate.runWithConnection(str, block, continuation);
    }

    @Override
    public final SQLiteConnection getDatabase() {
        return delegate.database;
    }
}
