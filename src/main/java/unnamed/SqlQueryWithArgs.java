/*
 * Holds a SQL string and its bind arguments for Room or SQLite queries; bindTo hands the arguments
 * to AppUtilsKt2.bindArgs.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

public final class SqlQueryWithArgs implements SupportSQLiteQuery {
    public final Object[] bindArgs;
    public final String queryText;

    public SqlQueryWithArgs(final Object[] bindArgs, final int n, final String queryText) {
        // Mode 1 checks that the query is non-null; every other mode stores the values unchecked.
        switch (n) {
            case 1: {
                Intrinsics.checkNotNullParameter(queryText, "query");
                this.queryText = queryText;
                this.bindArgs = bindArgs;
                return;
            }
            default: {
                this.queryText = queryText;
                this.bindArgs = bindArgs;
                return;
            }
        }
    }

    public SqlQueryWithArgs(final String s) {
        // A query built from a string alone has no bind arguments, so null is stored.
        this(null, 1, s);
        Intrinsics.checkNotNullParameter(s, "query");
    }

    @Override
    public void bindTo(final SQLiteStatement sqlStatement) {
        AppUtilsKt2.bindArgs(sqlStatement, this.bindArgs);
    }

    @Override
    public String getSql() {
        return this.queryText;
    }
}
