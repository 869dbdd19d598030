/*
 * Exposes a SessionBackend through two interfaces. getState returns the backend's database
 * connection, and execute passes the name, operation and continuation straight to the backend and
 * returns its result unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ForwardingSession implements ConnectionAccessor, RawConnectionWrapper {

  public final SessionBackend delegate;

  public ForwardingSession(SessionBackend delegate) {
    this.delegate = delegate;
  }

  @Override
  public final SQLiteConnection getState() {
    return delegate.database;
  }

  @Override
  public final Object execute(String databaseName, Function1 operation, Continuation continuation) {
    return delegate.execute(databaseName, operation, continuation);
  }
}
