/*
 * Describes a database schema step from startVersion to endVersion. migrate2 accepts a generic
 * SQLiteConnection and hands the database to migrateDb only when that connection wraps a
 * SupportSQLiteDatabase. Subclasses must override one of the two methods, since both defaults end
 * in UnsupportedOperation.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate2(SQLiteConnection sqlDatabase) {
        Intrinsics.checkNotNullParameter(sqlDatabase, "connection");
        if (sqlDatabase instanceof SupportSqliteConnection) {
            migrateDb(((SupportSqliteConnection) sqlDatabase).database);
            return;
        }
        // Any other connection type has no database to unwrap, so the subclass must override
        // migrate2 itself.
        throw new UnsupportedOperation("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
    }

    public void migrateDb(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "db");
        throw new UnsupportedOperation("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
