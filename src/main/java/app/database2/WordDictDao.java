/*
 * Looks up entries in the words table of an open SQLCipher database by lower-cased id, in the same
 * way OxfordWordDao reads oxford_words but for the non-Oxford dictionary. findWord fills an
 * OfflineWordDict with content and size and follows '@' references; findShortDict fills a
 * ShortDictData with phonetics, audio and meanings decoded from JSON. A null or closed database
 * yields an empty result. An SQLiteException closes the cursor and deletes the non-Oxford
 * dictionary file via AppUtils.deleteDictionaryFile(false).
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

public class WordDictDao {
    private SQLiteDatabase db;

    public WordDictDao(SQLiteDatabase db) {
        this.db = db;
    }

    public OfflineWordDict findWord(String word) {
        OfflineWordDict wordDict = new OfflineWordDict();
        // Null becomes "" and anything else is lower-cased for the exact id match; the original
        // casing is what gets stored back as the word.
        String[] args = new String[]{word != null ? word.toLowerCase() : ""};
        if (db != null && db.isOpen()) {
            Cursor c = null;
            try {
                c = db.query("words", null,
                        "id =?", args, null, null, null, null);
                if (c.moveToFirst()) {
                    // Every matching row overwrites the same fields, so with duplicate ids the
                    // last row's content and size are kept.
                    do {
                        wordDict.setW(word);
                        wordDict.setM(c.getString(c.getColumnIndex("content")));
                        wordDict.setS(c.getInt(c.getColumnIndex("size")));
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
                        // Content such as "@go" names another entry: the '@' characters are
                        // stripped and findWord runs again on "go", returning that entry's object.
                        return findWord(wordDict.getM().replace("@", ""));
                    } else {
                        return wordDict;
                    }
                }
            } catch (SQLiteException e) {
                if (c != null && !c.isClosed()) {
                    c.close();
                }
                // On any SQLiteException the non-Oxford dictionary file is deleted and the object
                // is returned as filled so far.
                AppUtils.deleteDictionaryFile(false);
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
                c = db.query("words", null,
                        "id =?", args, null, null, null, null);
                if (c.moveToFirst()) {
                    do {
                        wordDict.setWord(word);
                        // getColumnIndex returns -1 when the table lacks uk_phonetic; such a
                        // schema gives found = false and returns early after closing the cursor.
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
                        // An empty or null means value sets found false; otherwise Gson parses it
                        // as a JSON array of ShortDictMean through the TypeToken's generic type,
                        // and the last row read decides the final value.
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
                AppUtils.deleteDictionaryFile(false);
                wordDict.setFound(false);
                return wordDict;
            }
        } else {
            // A null or closed connection reports not found without querying.
            wordDict.setFound(false);
            return wordDict;
        }
    }
}
