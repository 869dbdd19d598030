/*
 * Looks up entries in the oxford_words table of an open SQLCipher database by lower-cased id.
 * findWord returns the full content and size as an OfflineWordDict and follows '@' references to
 * other entries; findShortDict returns phonetics, audio and JSON-decoded meanings as a
 * ShortDictData. Both return an empty result object when the database is null or closed. On an
 * SQLiteException they close the cursor and delete the Oxford dictionary file through AppUtils.
 */
package app.database2;

import android.database.Cursor;
import android.text.TextUtils;

import app.analytics.AppUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class OxfordWordDao {
    private SQLiteDatabase db;

    public OxfordWordDao(SQLiteDatabase db) {
        this.db = db;
    }

    public OfflineWordDict findWord(String word) {
        OfflineWordDict wordDict = new OfflineWordDict();
        // The id column is matched exactly against the lower-cased word, while setW stores the
        // word as passed, so "Run" is looked up as "run" but reported as "Run".
        String[] args = new String[]{word != null ? word.toLowerCase() : ""};
        if (db != null && db.isOpen()) {
            Cursor c = null;
            try {
                c = db.query("oxford_words", null,
                        "id =?", args, null, null, null, null);
                if (c.moveToFirst()) {
                    // If several rows share the id, each pass overwrites the fields, so the last
                    // row wins.
                    do {
                        wordDict.setW(word);
                        wordDict.setS(c.getInt(c.getColumnIndex("size")));
                        wordDict.setM(c.getString(c.getColumnIndex("content")));
                    } while (c.moveToNext());
                }
                if (!c.isClosed()) {
                    c.close();
                }
                if (TextUtils.isEmpty(wordDict.getM())) {
                    return wordDict;
                } else {
                    // a content containing '@' points to another entry
                    if (wordDict.getM().contains("@")) {
                        // A reference such as "@run" is looked up again as "run"; the object
                        // returned is the target entry's, so its w is "run", not the word first
                        // asked for.
                        return findWord(wordDict.getM().replace("@", ""));
                    } else {
                        return wordDict;
                    }
                }
            } catch (SQLiteException e) {
                if (c != null && !c.isClosed()) {
                    c.close();
                }
                // Any SQLiteException deletes the Oxford dictionary file and returns whatever was
                // filled so far, usually nothing.
                AppUtils.deleteDictionaryFile(true);
                return wordDict;
            }
        } else {
            return wordDict;
        }
    }

    public ShortDictData findShortDict(String word) {
        ShortDictData wordDict = new ShortDictData();
        String[] args = new String[]{word != null ? word.toLowerCase() : ""};
        if (db != null && db.isOpen()) {
            Cursor c = null;
            try {
                c = db.query("oxford_words", null,
                        "id =?", args, null, null, null, null);
                if (c.moveToFirst()) {
                    do {
                        wordDict.setWord(word);
                        // A table without the uk_phonetic column (getColumnIndex gives -1) is
                        // reported as not found instead of reading the phonetic and audio columns.
                        if (c.getColumnIndex("uk_phonetic") < 0) {
                            wordDict.setFound(false);
                            if (!c.isClosed()) {
                                c.close();
                            }
                            return wordDict;
                        }
                        wordDict.setUkPhonetic(c.getString(c.getColumnIndex("uk_phonetic")));
                        wordDict.setUsPhonetic(c.getString(c.getColumnIndex("us_phonetic")));
                        wordDict.setUsAudio(c.getString(c.getColumnIndex("us_audio")));
                        wordDict.setUkAudio(c.getString(c.getColumnIndex("uk_audio")));
                        String meaning = c.getString(c.getColumnIndex("means"));
                        // found reflects only the last row read: true when its means text is
                        // non-empty, with that text parsed by Gson as a JSON list of
                        // ShortDictMean.
                        if (!TextUtils.isEmpty(meaning)) {
                            wordDict.setFound(true);
                            Gson gson = new Gson();
                            ArrayList<ShortDictMean> means = gson.fromJson(meaning, new TypeToken<List<ShortDictMean>>() {
                            }.getType());
                            wordDict.setMeanings(means);
                        } else {
                            wordDict.setFound(false);
                        }
                    } while (c.moveToNext());
                }
                if (!c.isClosed()) {
                    c.close();
                }
                return wordDict;
            } catch (SQLiteException e) {
                if (c != null && !c.isClosed()) {
                    c.close();
                }
                AppUtils.deleteDictionaryFile(true);
                wordDict.setFound(false);
                return wordDict;
            }
        } else {
            wordDict.setFound(false);
            return wordDict;
        }
    }
}
