/*
 * Adapts an Android SQLiteStatement to the androidx SupportSQLiteStatement interface; the base
 * class receives the same statement, and execute delegates to it directly.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqliteStatementWrapper extends SqliteWrapperBase implements SupportSQLiteStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }
}
