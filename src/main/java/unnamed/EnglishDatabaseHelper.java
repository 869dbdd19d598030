/*
 * Opens and builds one of two SQLite schemas, chosen by which constructor made the helper. The
 * generic constructor sets mode 0, which creates a highlight table, ignores upgrades and also
 * closes the static sharedDatabase on close. The App constructor sets mode 1, which owns
 * "english.db" at version 5 with news, book and word-history tables. SQLiteOpenHelper calls
 * onCreate for a new file and onUpgrade when the stored version is lower than the one passed to
 * super.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.evvotec.englisheveryday.App;

public final class EnglishDatabaseHelper extends SQLiteOpenHelper {
    public static EnglishDatabaseHelper instance;
    public static SQLiteDatabase sharedDatabase;
    /**
     * Every switch tests only for 0, so any other value takes the english.db path.
     */
    public final int mode;

    public EnglishDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
        this.mode = 0;
    }

    public EnglishDatabaseHelper(App app) {
        // A device whose file holds a version below 5 goes through onUpgrade once before first
        // use.
        super(app, "english.db", null, 5);
        this.mode = 1;
    }

    private final void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void close() {
        switch (this.mode) {
            case 0:
                super.close();
                // Closing the shared handle and then nulling it means a second close in mode 0
                // skips the already closed database.
                SQLiteDatabase database = sharedDatabase;
                if (database != null) {
                    database.close();
                    sharedDatabase = null;
                    return;
                }
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        switch (this.mode) {
            case 0:
                Log.d("create table highlight", "****CREATE TABLE IF NOT EXISTS highlight_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT,bookId TEXT,content TEXT,date TEXT,type TEXT,page_number INTEGER,pageId TEXT,rangy TEXT,uuid TEXT,note TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS highlight_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT,bookId TEXT,content TEXT,date TEXT,type TEXT,page_number INTEGER,pageId TEXT,rangy TEXT,uuid TEXT,note TEXT)");
                return;
            default:
                // A new install gets m_history_word with mean, source_lang and lookup_word already
                // present, so none of the ALTER steps in onUpgrade run for it.
                db.execSQL("CREATE TABLE m_news(news_id TEXT UNIQUE PRIMARY KEY NOT NULL, audio_path TEXT,image TEXT,url TEXT,date TEXT,title TEXT,content TEXT ); ");
                db.execSQL("CREATE TABLE m_book(book_id TEXT UNIQUE PRIMARY KEY NOT NULL, book_path TEXT UNIQUE NOT NULL,image TEXT,url TEXT,createTime TEXT,category TEXT,title TEXT,excerpt TEXT,author TEXT,fileSize TEXT,is_free INTEGER DEFAULT 0,last_read_locator TEXT,is_my_book INTEGER DEFAULT 0,description TEXT ); ");
                db.execSQL("CREATE TABLE m_history_word(word_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT,mean TEXT,source_lang TEXT,lookup_word TEXT,is_word INTEGER DEFAULT 1,create_time TEXT ); ");
                return;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // Version 1 lacks both m_book and m_history_word, and version 2 lacks only
                // m_history_word; the CREATE statements here already carry every later column.
                if (oldVersion == 1) {
                    db.execSQL("CREATE TABLE m_book(book_id TEXT UNIQUE PRIMARY KEY NOT NULL, book_path TEXT UNIQUE NOT NULL,image TEXT,url TEXT,createTime TEXT,category TEXT,title TEXT,excerpt TEXT,author TEXT,fileSize TEXT,is_free INTEGER DEFAULT 0,last_read_locator TEXT,is_my_book INTEGER DEFAULT 0,description TEXT ); ");
                    db.execSQL("CREATE TABLE m_history_word(word_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT,mean TEXT,source_lang TEXT,lookup_word TEXT,is_word INTEGER DEFAULT 1,create_time TEXT ); ");
                } else if (oldVersion == 2) {
                    db.execSQL("CREATE TABLE m_history_word(word_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT,mean TEXT,source_lang TEXT,lookup_word TEXT,is_word INTEGER DEFAULT 1,create_time TEXT ); ");
                }
                // The checks fall through from older to newer versions. For example, oldVersion 2
                // creates m_history_word with mean, then the ALTERs below fail as duplicate
                // columns; the exceptions are swallowed, so the upgrade still completes.
                if (oldVersion <= 3) {
                    try {
                        db.execSQL("ALTER TABLE m_history_word ADD COLUMN mean TEXT");
                    } catch (Exception ignored) {
                    }
                }
                // Each ALTER has its own try, so a failure adding source_lang does not skip
                // lookup_word.
                if (oldVersion <= 4) {
                    try {
                        db.execSQL("ALTER TABLE m_history_word ADD COLUMN source_lang TEXT");
                    } catch (Exception ignored) {
                    }
                    try {
                        db.execSQL("ALTER TABLE m_history_word ADD COLUMN lookup_word TEXT");
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
