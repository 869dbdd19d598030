/*
 * Creates and migrates the SQLite file english.db at schema version 5, holding the news, book and
 * word-history tables. onCreate builds all three tables at once. onUpgrade adds whatever tables
 * and columns the old version lacked, with each step chosen by the old version number.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "english.db", null, 5);
    }

    /**
     * Errors are swallowed because an ALTER can hit a column that already exists, and that must
     * not stop the upgrade.
     */
    private void executeSafely(SQLiteDatabase db, String sql) {
        try {
            db.execSQL(sql);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE m_news(news_id TEXT UNIQUE PRIMARY KEY NOT NULL, audio_path TEXT,image TEXT,url TEXT,date TEXT,title TEXT,content TEXT ); ");
        db.execSQL("CREATE TABLE m_book(book_id TEXT UNIQUE PRIMARY KEY NOT NULL, book_path TEXT UNIQUE NOT NULL,image TEXT,url TEXT,createTime TEXT,category TEXT,title TEXT,excerpt TEXT,author TEXT,fileSize TEXT,is_free INTEGER DEFAULT 0,last_read_locator TEXT,is_my_book INTEGER DEFAULT 0,description TEXT ); ");
        db.execSQL("CREATE TABLE m_history_word(word_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT,mean TEXT,source_lang TEXT,lookup_word TEXT,is_word INTEGER DEFAULT 1,create_time TEXT ); ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1) {
            // These tables already have every current column, so the later ALTERs for an old
            // version of 1 fail and are ignored by executeSafely.
            db.execSQL("CREATE TABLE m_book(book_id TEXT UNIQUE PRIMARY KEY NOT NULL, book_path TEXT UNIQUE NOT NULL,image TEXT,url TEXT,createTime TEXT,category TEXT,title TEXT,excerpt TEXT,author TEXT,fileSize TEXT,is_free INTEGER DEFAULT 0,last_read_locator TEXT,is_my_book INTEGER DEFAULT 0,description TEXT ); ");
            db.execSQL("CREATE TABLE m_history_word(word_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT,mean TEXT,source_lang TEXT,lookup_word TEXT,is_word INTEGER DEFAULT 1,create_time TEXT ); ");
        }else if (oldVersion == 2){
            db.execSQL("CREATE TABLE m_history_word(word_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT,mean TEXT,source_lang TEXT,lookup_word TEXT,is_word INTEGER DEFAULT 1,create_time TEXT ); ");
        }
        // These checks are not in the else chain, so an old version of 1 or 2 also reaches them.
        // From 3 this adds mean, source_lang and lookup_word; from 4 only the last two.
        if (oldVersion <= 3) {
            executeSafely(db, "ALTER TABLE m_history_word ADD COLUMN mean TEXT");
        }
        if (oldVersion <= 4) {
            executeSafely(db, "ALTER TABLE m_history_word ADD COLUMN source_lang TEXT");
            executeSafely(db, "ALTER TABLE m_history_word ADD COLUMN lookup_word TEXT");
        }
    }
}
