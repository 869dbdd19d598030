/*
 * Creates cursors for an SQLiteDatabase query after binding the stored argument values to it, so
 * one factory instance carries the arguments for its query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;
import kotlin.jvm.internal.Intrinsics;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Object value;

    public QueryCursorFactory(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String query, SQLiteQuery sqLiteQuery) {
        switch (kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to QueryCursorFactoryCases.
            default: {
                // value must be an Object[]. Wrapping the query in FrameworkSQLiteProgram lets
                // SimpleSQLiteQuery.bind set each argument at position index + 1; a value of a
                // type it cannot bind makes it throw IllegalArgumentException.
                SimpleSQLiteQuery.bind(new FrameworkSQLiteProgram(sqLiteQuery), (Object[]) value);
                // The cursor runs on the query object that was bound just above.
                return new SQLiteCursor(driver, query, sqLiteQuery);
            }
        }
    }
}
