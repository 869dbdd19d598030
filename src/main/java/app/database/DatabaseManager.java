package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide holder that opens the database for the first user and closes it when the last one
 * releases it, counted in referenceCount.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private SQLiteDatabase database;
    private DatabaseHelper helper;
    // Number of callers currently holding the open database.
    private AtomicInteger referenceCount = new AtomicInteger();



    private DatabaseManager(DatabaseHelper helper) {
        this.helper = helper;
    }

    /**
     * Static entry points used by the async task so it works against this same instance.
     */
    static void release(DatabaseManager databaseManager) {
        databaseManager.closeIfUnused();
    }

    static SQLiteDatabase getDatabase(DatabaseManager databaseManager) {
        return databaseManager.openDatabase();
    }

    // Closes the database once the last holder has released it.
    private void closeIfUnused() {
        synchronized (this) {
            // Every openDatabase call that returns must be matched by exactly one release, or the
            // count drifts and the database is closed early or never.
            if (referenceCount.decrementAndGet() == 0 && this.database != null) {
                this.database.close();
            }
        }
    }

    /**
     * Throws until initializeInstance has run once, usually at application start.
     */
    public static synchronized DatabaseManager getInstance() {
        DatabaseManager databaseManager;
        synchronized (DatabaseManager.class) {
            if (instance == null) {
                throw new IllegalStateException(DatabaseManager.class.getSimpleName() + " is not initialized, call initializeInstance(..) method first.");
            } else {
                databaseManager = instance;
            }
        }
        return databaseManager;
    }

    /**
     * Later calls are ignored, so the first helper passed in is kept for the life of the process.
     */
    public static void initializeInstance(DatabaseHelper helper) {
        synchronized (DatabaseManager.class) {
            if (instance == null) {
                instance = new DatabaseManager(helper);
            }
        }
    }

    // Opens the database for the first holder; later holders share it.
    private  SQLiteDatabase openDatabase() {
        SQLiteDatabase db;
        synchronized (this) {
            // If opening fails the count is lowered again and the error reaches the caller, so
            // the next open tries again.
            if (referenceCount.incrementAndGet() == 1) {
                try {
                    this.database = helper.getWritableDatabase();
                } catch (Exception e) {
                    referenceCount.decrementAndGet();
                    throw e;
                }
            }
            db = this.database;
        }
        return db;
    }

    /**
     * Runs the operation on the calling thread; if it throws, the count is not lowered.
     */
    public  void execute(DbOperation dbOperation) {
        SQLiteDatabase database = openDatabase();
        dbOperation.execute(database);
        closeIfUnused();
    }

    /**
     * The operation runs on a background thread and onResult on the main thread with its return
     * value.
     */
    public void executeAsync(final AsyncDbOperation operation) {
        new AsyncTask<Long, Long, Long>() {
            @Override
            protected Long doInBackground(Long... params) {
                SQLiteDatabase database = DatabaseManager.getDatabase(DatabaseManager.this);
                long result = operation.execute(database);
                DatabaseManager.release(DatabaseManager.this);
                return result;
            }

            @Override
            protected void onPostExecute(Long result) {
                operation.onResult(result);
            }
        }.execute(new Long[0]);
    }

    public interface AsyncDbOperation {
        long execute(SQLiteDatabase database);

        long onResult(long result);
    }

    public interface DbOperation {
        long execute(SQLiteDatabase database);
    }
}
