/*
 * Process-wide SQLCipher connection holder for the dictionary file at
 * AppUtils.getDictionaryPath(false), opened with the key NativeUtils.AvKey returns for the app
 * signature hash. preload and getInstance create the single instance under the class lock and open
 * it through getDatabaseFor with TYPE_USER, which makes a failed open delete the non-Oxford
 * dictionary file. reset clears the static instance first, then releases the connection, so later
 * callers get a freshly opened holder.
 */
package app.database2;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import app.analytics.AccountUtils;
import app.analytics.AppUtils;

import net.sqlcipher.database.SQLiteDatabase;

public class ShortDictDatabase extends DbConnectionHolder {
    protected static ShortDictDatabase instance;

    private ShortDictDatabase() {

    }

    public static void preload() {
        synchronized (ShortDictDatabase.class) {
            if (instance == null) {
                instance = new ShortDictDatabase();
                instance.getDatabaseFor(DbConnectionHolder.TYPE_USER);
            }
        }
    }

    public static ShortDictDatabase getInstance() {
        synchronized (ShortDictDatabase.class) {
            if (instance == null) {
                instance = new ShortDictDatabase();
                instance.getDatabaseFor(DbConnectionHolder.TYPE_USER);
            }
            return instance;
        }
    }

    @Override
    SQLiteDatabase openConnection() {
        String key = NativeUtils.AvKey(AccountUtils.getAppSignatureHash(App.getInstance()));
        return SQLiteDatabase.openDatabase(AppUtils.getDictionaryPath(false), key, null, 1);
    }

    public void reset() {
        instance = null;
        release();
    }
}
