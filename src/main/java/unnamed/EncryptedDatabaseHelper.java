/*
 * Process-wide holder of an SQLCipher database opened with a password from NativeUtils.AvKey over
 * UserSession key material. getInstance and ensureInstance lazily create the one instance under
 * the class lock, and release drops it so the next call builds a new one.
 */
package unnamed;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class EncryptedDatabaseHelper extends AppPreferences2 {
    public static EncryptedDatabaseHelper instance;

    public static synchronized EncryptedDatabaseHelper getInstance() {
        EncryptedDatabaseHelper current = EncryptedDatabaseHelper.instance;
        if(current == null) {
            EncryptedDatabaseHelper.instance = new EncryptedDatabaseHelper(1);
            // initialize(2) runs before the instance is returned; both creating paths pass the
            // same values.
            EncryptedDatabaseHelper.instance.initialize(2);
        }

        return EncryptedDatabaseHelper.instance;
    }

    public static synchronized void ensureInstance() {
        if(EncryptedDatabaseHelper.instance == null) {
            EncryptedDatabaseHelper.instance = new EncryptedDatabaseHelper(1);
            EncryptedDatabaseHelper.instance.initialize(2);
        }
    }

    @Override
    public SQLiteDatabase openDatabase() {
        String password = NativeUtils.AvKey(UserSession.getKeyMaterial(App.instance));
        return SQLiteDatabase.openDatabase(Analytics4.databasePath(false), password, null, 1, null);
    }

    public void release() {
        // Clearing the static before closing makes a later getInstance create a fresh helper
        // instead of returning the closed one.
        EncryptedDatabaseHelper.instance = null;
        super.closeDatabase();
    }

    public EncryptedDatabaseHelper(int mode) {
        super(mode);
    }
}
