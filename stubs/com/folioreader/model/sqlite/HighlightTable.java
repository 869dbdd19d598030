// Stands in for FolioReader's highlight table (com.folioreader.model.sqlite.HighlightTable; FolioReader is not served):
// the app's highlight sync saves a pulled highlight into the reader's table (one row per highlight UUID) and deletes it by
// that id. DbAdapter.initialize must have run first.
package com.folioreader.model.sqlite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.folioreader.model.HighlightImpl;

public final class HighlightTable {
    static final String TABLE = "highlight_table";
    static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " bookId TEXT, content TEXT, date INTEGER, type TEXT, page_number INTEGER, pageId TEXT, rangy TEXT,"
            + " uuid TEXT UNIQUE, note TEXT)";

    private HighlightTable() {
    }

    // Inserts the highlight, or replaces the row that has its UUID.
    public static boolean saveHighlight(HighlightImpl highlight) {
        ContentValues values = new ContentValues();
        values.put("bookId", highlight.getBookId());
        values.put("content", highlight.getContent());
        values.put("date", highlight.getDate() != null ? highlight.getDate().getTime() : System.currentTimeMillis());
        values.put("type", highlight.getType());
        values.put("page_number", highlight.getPageNumber());
        values.put("pageId", highlight.getPageId());
        values.put("rangy", highlight.getRangy());
        values.put("uuid", highlight.getUUID());
        values.put("note", highlight.getNote());
        return DbAdapter.database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public static boolean deleteHighlight(String uuid) {
        return DbAdapter.database.delete(TABLE, "uuid = ?", new String[]{uuid}) > 0;
    }
}
