/*
 * Reads the whole mapping table into a map from each row's encode value to its id value; when two
 * rows share an encode value the later row read replaces the earlier one. An empty table gives an
 * empty map.
 */
package app.database2;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

public class MappingDao {
    private SQLiteDatabase db;

    public MappingDao(SQLiteDatabase db) {
        this.db = db;
    }

    public Map<String, String> loadMapping() {
        Map<String, String> mapping = new HashMap<>();
        String sql = "SELECT * FROM mapping";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                String word = cursor.getString(cursor.getColumnIndex("id"));
                String encode = cursor.getString(cursor.getColumnIndex("encode"));
                mapping.put(encode, word);
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return mapping;
    }
}
