package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work run on the shared database connection (LoadingController.withDatabase/runTask, BackgroundTask3 kind 1): it gets the
 * open database and returns a row id or count, which the background task hands back.
 */
public interface DatabaseTask {
    long execute(SQLiteDatabase database);

    /** Gets execute's result on the main thread after runTask; withDatabase does not call it. */
    default void onFinished(Long result) {
    }
}
