/*
 * Holds one lazily opened SQLCipher connection per subclass instance and hands it to queries run
 * on the calling thread or on an AsyncTask. getDatabase and getDatabaseFor open it through the
 * subclass's openConnection under the instance lock and move refCount from 0 to 1; later calls
 * reuse the stored connection without counting. release lowers the count and closes the connection
 * when it reaches 0, after which the next getter reopens it. Static helpers read
 * offline-availability flags from AppPrefs.
 */
package app.database2;

import android.os.AsyncTask;
import android.util.Log;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;

import java.util.concurrent.atomic.AtomicInteger;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class DbConnectionHolder {
    /**
     * The getters raise this only while it is 0, so after a successful open it is 1 and a single
     * release closes the connection.
     */
    protected AtomicInteger refCount = new AtomicInteger();
    protected SQLiteDatabase database;
    /**
     * getDatabaseFor only tests dbType == TYPE_OXFORD; any other value, TYPE_USER included,
     * selects the non-Oxford dictionary path and download link.
     */
    public static int TYPE_OXFORD = 1;
    public static int TYPE_USER = 2;

    public static boolean isOfflineEnabled() {
        return AppPrefs.getInstance().hasAvOffline();
    }

    public static boolean isAvailableFor(boolean isOxford) {
        // For isOxford true both hasOxfordOffline and isDownloadOxEnabled must hold; for false
        // only hasOxfordOffline is read.
        if (isOxford) {
            return AppPrefs.getInstance().hasOxfordOffline() && AppPrefs.getInstance().isDownloadOxEnabled();
        } else {
            return AppPrefs.getInstance().hasOxfordOffline();
        }
    }

    public void release() {
        synchronized (this) {
            if (refCount.decrementAndGet() == 0 && database != null) {
                database.close();
                database = null;
            }
        }
    }

    public void runSync(DbQuery dbQuery, int type) {
        dbQuery.run(getDatabaseFor(type));
    }

    public void runAsync(final DbCallback callback) {
        new AsyncTask<Long, Long, Long>() {
            @Override
            protected Long doInBackground(Long... longs) {
                // Reuses the open connection if there is one, otherwise opens it; the returned
                // long goes to onResult, which AsyncTask runs on the main thread.
                return callback.execute(database != null ? database : getDatabase());
            }

            @Override
            protected void onPostExecute(Long aLong) {
                callback.onResult(aLong);
            }
        }.execute();
    }

    public void runAsyncOn(final DbCallback callback, int type) {
        new AsyncTask<Long, Long, Long>() {
            @Override
            protected Long doInBackground(Long... longs) {
                return callback.execute(database != null ? database : getDatabaseFor(type));
            }

            @Override
            protected void onPostExecute(Long aLong) {
                callback.onResult(aLong);
            }
        }.execute();
    }

    public SQLiteDatabase getDatabase() {
        synchronized (this) {
            if (refCount.get() == 0) {
                try {
                    database = openConnection();
                    refCount.incrementAndGet();
                } catch (Exception e) {
                    // On failure the count stays 0, so a later call opens again (the file may be
                    // in place by then).
                    Log.e("openDatabase", e.getMessage());
                }
            }
            return database;
        }
    }

    public SQLiteDatabase getDatabaseFor(int dbType) {
        synchronized (this) {
            if (refCount.get() == 0) {
                try {
                    database = openConnection();
                    refCount.incrementAndGet();
                } catch (Exception e) {
                    // Unlike getDatabase, a failed open here is reported with the dictionary path
                    // and download link, and the matching dictionary file is deleted before the
                    // null connection is returned.
                    AppUtils.logDictionaryError(e.getMessage(), dbType, AppUtils.getDictionaryPath(dbType == TYPE_OXFORD), AppPrefs.getInstance().getAvOrOxDownloadedLink(dbType == TYPE_OXFORD));
                    AppUtils.deleteDictionaryFile(dbType == TYPE_OXFORD);
                    Log.e("openDatabase", e.getMessage());
                }

            }
            return database;
        }
    }

    abstract SQLiteDatabase openConnection();

    public interface DbCallback {
        long execute(SQLiteDatabase database);

        long onResult(long result);
    }

    public interface DbQuery {
        long run(SQLiteDatabase database);
    }
}
