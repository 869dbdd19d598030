/*
 * Process-wide SQLCipher connection holder for the encrypted word database at
 * AppUtils.getEncryptedWordDbPath, opened with the key NativeUtils.dbKey returns for the app
 * signature hash. preload and getInstance create the single instance under the class lock and open
 * it through getDatabase, so a failed open is logged without deleting any file and the next getter
 * call tries again.
 */
package app.database2;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import app.analytics.AccountUtils;
import app.analytics.AppUtils;

import net.sqlcipher.database.SQLiteDatabase;

public class UserDatabase extends DbConnectionHolder {
    protected static UserDatabase instance;

    private UserDatabase() {
    }

    public static void preload() {
        synchronized (UserDatabase.class) {
            if (instance == null) {
                instance = new UserDatabase();
                instance.getDatabase();
            }
        }
    }

    public static UserDatabase getInstance() {
        synchronized (UserDatabase.class) {
            if (instance == null) {
                instance = new UserDatabase();
                instance.getDatabase();
            }
            return instance;
        }
    }

    @Override
    SQLiteDatabase openConnection() {
        String key = NativeUtils.dbKey(AccountUtils.getAppSignatureHash(App.getInstance()));
        return SQLiteDatabase.openDatabase(AppUtils.getEncryptedWordDbPath(), key, null, 1);
    }
}
