/*
 * Opens the app's SQLite database at schema version 18 in exclusive locking mode. It builds or
 * upgrades the schema through SchemaMigration with the given schema host.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set by onConfigure. The other callbacks run onConfigure themselves only while this is still
     * false.
     */
    public boolean configured;
    public final CacheHost schema;

    public DatabaseHelper(Context context, CacheHost cacheHost, String name) {
        super(context, name, (SQLiteDatabase.CursorFactory) null, 18);
        this.schema = cacheHost;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase database) {
        this.configured = true;
        String[] selectionArgs = new String[0];
        database.rawQuery("PRAGMA locking_mode = EXCLUSIVE", selectionArgs).close();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        if (!this.configured) {
            onConfigure(database);
        }
        // A new file migrates from version 0, and onUpgrade migrates from the stored version.
        new SchemaMigration(database, this.schema).migrateFrom(0);
    }

    /**
     * This override replaces the platform default, which throws on downgrade, so a file with a
     * higher version opens with its schema unchanged.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(database);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase database) {
        if (!this.configured) {
            onConfigure(database);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(database);
        }
        new SchemaMigration(database, this.schema).migrateFrom(oldVersion);
    }
}
