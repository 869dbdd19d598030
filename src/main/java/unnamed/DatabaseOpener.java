/*
 * Kotlin Function0 that opens an SQLite connection for the stored path through DataHolder3, with
 * the kind chosen at construction deciding how the connection is prepared.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class DatabaseOpener implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DataHolder3 database;
    public final String path;

    public DatabaseOpener(DataHolder3 database, String str, int kind) {
        this.kind = kind;
        this.database = database;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SQLiteConnection db = this.database.open(this.path);
                // Kind 0 sets query_only, so this connection rejects statements that would change
                // the database; any other kind returns the connection as opened.
                AppUtils4.executeSql(db, "PRAGMA query_only = 1");
                return db;
            default:
                return this.database.open(this.path);
        }
    }
}
