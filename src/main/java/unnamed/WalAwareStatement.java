/*
 * Wraps a SqliteStatement and passes binding, stepping, reading, reset and close straight to it.
 * executeWithWal is the only added behaviour. It steps once, reads column 0 as a journal mode name
 * and turns write-ahead logging on or off on the database held by BaseStatement, then returns the
 * step result.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class WalAwareStatement extends BaseStatement {
    /**
     * Every call except executeWithWal goes unchanged to this statement.
     */
    public final SqliteStatement delegate;

    public WalAwareStatement(SupportSQLiteDatabase db, String sql, SqliteStatement delegate) {
        super(db, sql);
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(sql, "sql");
        this.delegate = delegate;
    }

    @Override
    public final boolean executeWithWal() {
        SqliteStatement sqliteStatement = this.delegate;
        // The step must come before getText, so that column 0 holds the executed statement's row.
        boolean hasRow = sqliteStatement.step();
        // the first column holds the resulting journal mode
        boolean isWal = sqliteStatement.getText(0).equalsIgnoreCase("wal");
        // Matching ignores letter case, so WAL enables logging; any other text, such as delete,
        // disables it.
        if (isWal) {
            this.database.enableWriteAheadLogging();
        } else {
            this.database.disableWriteAheadLogging();
        }
        return hasRow;
    }

    @Override
    public final void bindBlob(int i, byte[] value) {
        this.delegate.bindBlob(i, value);
    }

    @Override
    public final void bindText(int i, String value) {
        // Null text is rejected here before the delegate sees it; bindNull handles nulls.
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.bindText(i, value);
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final byte[] getBlob(int i) {
        return this.delegate.getBlob(i);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override
    public final long getLong(int i) {
        return this.delegate.getLong(i);
    }

    @Override
    public final String getText(int i) {
        return this.delegate.getText(i);
    }

    @Override
    public final boolean isNull(int i) {
        return this.delegate.isNull(i);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }
}
