package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class EventDatabaseHelper extends SQLiteOpenHelper {
    /**
     * These are the tables dropped on downgrade. It must name every table CREATE_STATEMENTS makes,
     * or onCreate would fail on a table that still exists.
     */
    public static final List TABLE_NAMES = CollectionsKt.listOf(new String[]{"event_queue", "ledger", "placement_serves", "asset_index", "kv"});
    /**
     * onCreate runs these in order, so the ledger index comes after its table. The ledger's kind
     * column accepts only 'impression' or 'dismiss'.
     */
    public static final List CREATE_STATEMENTS = CollectionsKt.listOf(new String[]{"CREATE TABLE event_queue (seq INTEGER PRIMARY KEY AUTOINCREMENT, event_id TEXT NOT NULL UNIQUE,\n                enqueued_at INTEGER NOT NULL, body TEXT NOT NULL, ad_tracking_authorized INTEGER NOT NULL, ad_id TEXT,\n                bytes INTEGER NOT NULL, inflight INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE ledger (event_id TEXT PRIMARY KEY,\n                kind TEXT NOT NULL CHECK (kind IN ('impression', 'dismiss')), occurred_at INTEGER NOT NULL,\n                cap_day TEXT NOT NULL, campaign_id TEXT NOT NULL, creative_id TEXT NOT NULL, placement_id TEXT NOT NULL,\n                is_interruptive INTEGER NOT NULL, counts_toward_cap INTEGER NOT NULL,\n                server_counted INTEGER NOT NULL DEFAULT 0)",
            "CREATE INDEX ledger_by_campaign ON ledger (campaign_id)",
            "CREATE TABLE placement_serves (placement_id TEXT NOT NULL, cap_day TEXT NOT NULL, n INTEGER NOT NULL,\n                PRIMARY KEY (placement_id, cap_day))",
            "CREATE TABLE asset_index (sha256 TEXT PRIMARY KEY, bytes INTEGER NOT NULL, last_used_at INTEGER NOT NULL)",
            "CREATE TABLE kv (k TEXT PRIMARY KEY, v TEXT NOT NULL)"});
    public final File databaseFile;
    public final Function1 configureCallback;

    public EventDatabaseHelper(Context context, File databaseFile, Function1 configureCallback) {
        // The absolute path is used as the database name, so the file lives exactly where
        // databaseFile points.
        super(context, databaseFile.getAbsolutePath(), (SQLiteDatabase.CursorFactory) null, 1);
        this.databaseFile = databaseFile;
        this.configureCallback = configureCallback;
    }

    // Sets the journal and secure-delete pragmas, turns on incremental
    // auto-vacuum for a fresh database, then passes the database on.
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onConfigure(SQLiteDatabase db) {
        Cursor cur = db.rawQuery("PRAGMA journal_mode = TRUNCATE", (String[]) null);
        try {
            cur.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cur, e);
            }
        }
        CloseableKt.closeFinally(cur, (Throwable) null);
        Cursor cur2 = db.rawQuery("PRAGMA secure_delete = ON", (String[]) null);
        try {
            cur2.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cur2, e);
            }
        }
        CloseableKt.closeFinally(cur2, (Throwable) null);
        // auto_vacuum only takes effect before any table exists. It is therefore set only while
        // the version is still 0, before onCreate has run.
        if (db.getVersion() == 0) {
            db.execSQL("PRAGMA auto_vacuum = INCREMENTAL");
        }
        this.configureCallback.invoke(db);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        Iterator it = CREATE_STATEMENTS.iterator();
        while (it.hasNext()) {
            db.execSQL((String) it.next());
        }
    }

    // Single schema version; nothing to migrate.
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This runs when the stored version is higher than 1.
        Iterator it = TABLE_NAMES.iterator();
        while (it.hasNext()) {
            db.execSQL("DROP TABLE IF EXISTS " + ((String) it.next()));
        }
        onCreate(db);
    }
}
