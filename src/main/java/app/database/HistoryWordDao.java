/*
 * Records looked-up words in m_history_word and reads back the most recent ones. Inserts trim the
 * word, fill default language and lookup values, and post an UpdateEvent on success. The two
 * readers order by create_time, newest first, and drop repeated words. updateMean later attaches a
 * meaning to every row with that word.
 */
package app.database;

import org.greenrobot.eventbus.EventBus;

import events.UpdateEvent;


import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.DictWord;
import com.evvotec.englisheveryday.entities.HistoryWord;

import java.util.ArrayList;
import java.util.List;

public class HistoryWordDao {
    private SQLiteDatabase database;

    public HistoryWordDao(SQLiteDatabase database) {
        this.database = database;
    }

    public long insertWord(String word) {
        // Defaults the language to "en" and uses the word itself as the lookup value.
        return insertWordWithDetails(word, "en", word);
    }

    public long insertWordWithDetails(String word, String sourceLang, String lookupWord) {
        // A null or all-whitespace word is refused with -1 before anything is written.
        if (word == null || TextUtils.isEmpty(word.trim())) {
            return -1;
        }
        ContentValues values = new ContentValues();
        String normalizedWord = word.trim();
        String normalizedLang = TextUtils.isEmpty(sourceLang) ? "en" : sourceLang;
        // Only the word is trimmed. A lookupWord given with spaces is stored as given, and an
        // empty one falls back to the trimmed word.
        String normalizedLookup = TextUtils.isEmpty(lookupWord) ? normalizedWord : lookupWord;
        values.put("word", normalizedWord);
        values.put("source_lang", normalizedLang);
        values.put("lookup_word", normalizedLookup);
        // Milliseconds since the epoch. Both readers sort on this value, so it decides which rows
        // count as recent.
        values.put("create_time", Long.valueOf(System.currentTimeMillis()));
        // A phrase is flagged by any inner space after trimming: "take off" gives 0 and "cat"
        // gives 1.
        values.put("is_word", Integer.valueOf(!normalizedWord.contains(" ") ? 1 : 0));
        try {
            // The update event is posted only after the row is inserted, so listeners see the new
            // row.
            long rowId = this.database.insert("m_history_word", null, values);
            if (rowId != -1) {
                EventBus.getDefault().post(new UpdateEvent());
            }
            return rowId;
        } catch (IllegalStateException e) {
            // An IllegalStateException from the database gives 0, which callers cannot tell from a
            // valid row id of 0 except by this path.
            return 0L;
        }
    }

    public List<HistoryWord> getRecentWords() {
        List<HistoryWord> historyWords = new ArrayList();
        List<String> words = new ArrayList();
        // The LIMIT applies before duplicates are dropped, so fewer than ten words can come back:
        // the newest rows cat, dog, cat give [cat, dog].
        Cursor c = this.database.rawQuery("SELECT * FROM m_history_word ORDER BY create_time DESC  LIMIT 10", null);
        int wordIdIndex = c.getColumnIndex("word_id");
        int wordIndex = c.getColumnIndex("word");
        int wordIsWordIndex = c.getColumnIndex("is_word");
        int meanIndex = c.getColumnIndex("mean");
        if (c.moveToFirst()) {
            do {
                HistoryWord hw = new HistoryWord();
                // getColumnIndex returns -1 for a missing column, so each field is read only when
                // its column is present.
                if (wordIdIndex >= 0){
                    hw.setId(c.getInt(wordIdIndex));
                }
                if (wordIndex >= 0){
                    hw.setWord(c.getString(wordIndex));
                }
                if (wordIsWordIndex >= 0){
                    hw.setIsWord(c.getInt(wordIsWordIndex) == 1);
                }
                hw.setMean(meanIndex >= 0 ? c.getString(meanIndex) : null);

                // Rows come newest first, so the first copy kept for a word is its most recent
                // lookup. The words are compared as stored, without trimming.
                if (!words.contains(hw.getWord())) {
                    words.add(hw.getWord());
                    historyWords.add(hw);
                }
            } while (c.moveToNext());
        }
        if (!c.isClosed()) {
            c.close();
        }
        return historyWords;
    }

    public List<DictWord> getRecentLookups() {
        List<DictWord> historyWords = new ArrayList();
        List<String> words = new ArrayList();
        // Reads up to fifteen newest rows, with the same dedupe as getRecentWords but on the
        // trimmed word.
        Cursor c = this.database.rawQuery("SELECT * FROM m_history_word ORDER BY create_time DESC LIMIT 15", null);
        int wordIndex = c.getColumnIndex("word");
        int meanIndex = c.getColumnIndex("mean");
        int sourceLangIndex = c.getColumnIndex("source_lang");
        int lookupWordIndex = c.getColumnIndex("lookup_word");
        if (c.moveToFirst()) {
            do {
                String word = wordIndex >= 0 ? c.getString(wordIndex) : null;
                String normalizedWord = word == null ? "" : word.trim();
                String mean = meanIndex >= 0 ? c.getString(meanIndex) : null;
                String sourceLang = sourceLangIndex >= 0 ? c.getString(sourceLangIndex) : null;
                String lookupWord = lookupWordIndex >= 0 ? c.getString(lookupWordIndex) : null;
                // Rows from older schemas have null source_lang and lookup_word, so they get the
                // same defaults insertWordWithDetails applies.
                sourceLang = TextUtils.isEmpty(sourceLang) ? "en" : sourceLang;
                lookupWord = TextUtils.isEmpty(lookupWord) ? normalizedWord : lookupWord;

                // Empty or missing words are skipped and never enter the seen list.
                if (!words.contains(normalizedWord) && !TextUtils.isEmpty(normalizedWord)) {
                    words.add(normalizedWord);
                    historyWords.add(new DictWord(lookupWord, normalizedWord, mean, sourceLang));
                }
            } while (c.moveToNext());
        }
        if (!c.isClosed()) {
            c.close();
        }
        return historyWords;
    }

    public long updateMean(String word, String mean) {
        // A missing word or blank mean returns -1. The mean itself is stored untrimmed.
        if (mean == null || TextUtils.isEmpty(mean.trim()) || word == null || TextUtils.isEmpty(word.trim())) {
            return -1;
        }
        ContentValues values = new ContentValues();
        // The trimmed word is written back, so the stored form stays trimmed.
        values.put("word", word.trim());
        values.put("mean", mean);
        try {
            // Updates every history row with this word, so repeated lookups all get the mean. The
            // count of changed rows is returned, 0 when none match.
            return this.database.update("m_history_word", values, "word = ?", new String[]{word.trim()});
        } catch (IllegalStateException e) {
            return 0L;
        }
    }
}
