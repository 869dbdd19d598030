/*
 * Process-wide SQLCipher connection holder for the dictionary file at
 * AppUtils.getDictionaryPath(true), opened with the key NativeUtils.OxfordKey returns for the app
 * signature hash. preload and getInstance create the single instance under the class lock and open
 * it at once through getDatabaseFor with TYPE_OXFORD, so a failed open deletes that dictionary
 * file. reset drops the instance before releasing its connection, so the next getInstance builds
 * and opens a new one.
 */
package app.database2;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import app.analytics.AccountUtils;
import app.analytics.AppUtils;

import net.sqlcipher.database.SQLiteDatabase;

public class OxfordDatabase extends DbConnectionHolder {
    protected static OxfordDatabase instance;

    private OxfordDatabase() {

    }

    public static void preload() {
        synchronized (OxfordDatabase.class) {
            if (instance == null) {
                instance = new OxfordDatabase();
                instance.getDatabaseFor(DbConnectionHolder.TYPE_OXFORD);
            }
        }
    }

    public static OxfordDatabase getInstance() {
        synchronized (OxfordDatabase.class) {
            if (instance == null) {
                instance = new OxfordDatabase();
                instance.getDatabaseFor(DbConnectionHolder.TYPE_OXFORD);
            }
            return instance;
        }
    }

    @Override
    SQLiteDatabase openConnection() {
        return SQLiteDatabase.openDatabase(AppUtils.getDictionaryPath(true), NativeUtils.OxfordKey(AccountUtils.getAppSignatureHash(App.getInstance())), null, 1);
    }

    public void reset() {
        instance = null;
        release();
    }
}
