/*
 * Reads the id column of the version table as the data version of the database passed in.
 */
package app.database2;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

public class VersionDao {
    public static int VERSION_ERROR = -10;
    private SQLiteDatabase db;

    public VersionDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Returns -1 for a null database, 0 for an empty table, VERSION_ERROR (-10) when the query or
     * read throws, and otherwise the id of the last row the cursor visits.
     */
    public int getVersion() {
        if (db == null) {
            return -1;
        }
        Cursor cursor = null;
        try {
            int version = 0;
            String sql = "SELECT * FROM version";
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    version = cursor.getInt(cursor.getColumnIndex("id"));
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return version;
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            return VERSION_ERROR;
        }
    }
}
