/*
 * Suggests dictionary words that start with the typed text, from the words table of the database
 * passed in. searchPrefix returns at most 15 word and meaning pairs, taking the Vietnamese or
 * English meaning column according to the app language setting.
 */
package app.database2;

import android.database.Cursor;

import app.analytics.AppPrefs;

import com.evvotec.englisheveryday.entities.DictWord;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class WordSearchDao {
    private SQLiteDatabase db;

    public WordSearchDao(SQLiteDatabase db) {
        this.db = db;
    }

    public List<DictWord> searchPrefix(String word) {
        List<DictWord> suggestWords = new ArrayList<>();
        String[] args = new String[]{word + "%"};
        String[] columns = new String[]{"word", "vn_mean", "en_mean"};
        if (db != null && db.isOpen()) {
            try {
                Cursor c = db.query("words", columns, "word LIKE ?",
                        args, null, null, null, "15");
                if (c.moveToFirst()) {
                    do {
                        String item = c.getString(c.getColumnIndex("word"));
                        String mean;
                        // The language preference is read for every row, so each DictWord carries
                        // vn_mean when Vietnamese is selected and en_mean otherwise.
                        if (AppPrefs.getInstance().isVietnameseLanguage()) {
                            mean = c.getString(c.getColumnIndex("vn_mean"));
                        } else {
                            mean = c.getString(c.getColumnIndex("en_mean"));
                        }

                        suggestWords.add(new DictWord(item, mean));
                    } while (c.moveToNext());
                }
                if (!c.isClosed()) {
                    c.close();
                }
            } catch (SQLiteException e) {
                // A query error calls setCopySuggestGameSuccess(false) on AppPrefs, and the rows
                // collected before the error are still returned.
                AppPrefs.getInstance().setCopySuggestGameSuccess(false);
            }
        }
        return suggestWords;
    }
}
