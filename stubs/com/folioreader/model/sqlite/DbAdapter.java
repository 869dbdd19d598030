// Stands in for FolioReader's database opener (com.folioreader.model.sqlite.DbAdapter; FolioReader is not served): initialize
// opens the reader's own highlight database once, in which HighlightTable keeps the highlights the app's sync hands it.
package com.folioreader.model.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DbAdapter {
    static SQLiteDatabase database;

    private DbAdapter() {
    }

    public static synchronized void initialize(Context context) {
        if (database != null) {
            return;
        }
        database = new SQLiteOpenHelper(context.getApplicationContext(), "FolioReader.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(HighlightTable.SQL_CREATE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }
}
