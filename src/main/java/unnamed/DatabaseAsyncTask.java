/*
 * AsyncTask that, off the main thread, takes the helper's database (opening it at dbVersion when
 * none is held yet) and passes it to callback.insert; the Long that returns is then handed to
 * callback.deleteById on the main thread.
 */
package unnamed;

import android.os.AsyncTask;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class DatabaseAsyncTask extends AsyncTask<Long, Void, Long> {
    public final AppPreferences2  helper;
    public final RowStore callback;
    public final int              dbVersion;

    public DatabaseAsyncTask(AppPreferences2 helper, RowStore callback, int dbVersion) {
        this.helper    = helper;
        this.callback  = callback;
        this.dbVersion = dbVersion;
    }

    @Override
    public Long doInBackground(Long[] params) {
        SQLiteDatabase db = (SQLiteDatabase) helper.database;
        if (db == null) {
            db = helper.openDatabase(dbVersion);
        }
        return callback.insert(db);
    }

    @Override
    public void onPostExecute(Long result) {
        callback.deleteById(result);
    }
}
