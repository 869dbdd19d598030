/*
 * Checks under Robolectric that DatabaseManager.execute runs a block against the english.db store,
 * that a write persists, and that the database is closed once the only holder is done. The first
 * block inserts a news row and keeps the SQLiteDatabase it was given. The second block reads that
 * row back by its id.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offline store (english.db) that saved news, books and the word history go through. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Test
    public void savesNewsAndClosesWhenTheLastHolderReleases() {
        DatabaseManager.initializeInstance(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        DatabaseManager manager = DatabaseManager.getInstance();
        SQLiteDatabase[] seen = new SQLiteDatabase[1];
        manager.execute(db -> {
            ContentValues values = new ContentValues();
            values.put("news_id", "n1");
            values.put("title", "Saved offline");
            seen[0] = db;
            return db.insert("m_news", null, values);
        });
        // No other holder has the database open, so after the single execute call the instance the
        // block saw must already be closed.
        assertFalse(seen[0].isOpen());

        manager.execute(db -> {
            try (Cursor c = db.rawQuery("SELECT title FROM m_news WHERE news_id = ?", new String[] {"n1"})) {
                c.moveToFirst();
                assertEquals("Saved offline", c.getString(0));
                return c.getCount();
            }
        });
    }
}
