// Stand-in for SQLCipher for Android's exception (net.zetetic:android-database-sqlcipher): what the stand-in
// SQLiteDatabase throws when the platform's SQLite fails.
package net.sqlcipher.database;

public class SQLiteException extends android.database.SQLException {
    public SQLiteException() {
    }

    public SQLiteException(String error) {
        super(error);
    }
}
