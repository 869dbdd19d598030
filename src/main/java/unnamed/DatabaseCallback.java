package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseCallback {
    /**
     * The base hooks do nothing beyond passing db to c17.m. Subclasses override them.
     */
    public void onCreate(SupportSQLiteDatabase db) {
        c17.m(db, "db");
    }

    public void onOpen(SupportSQLiteDatabase db) {
        c17.m(db, "db");
    }
}
