/*
 * Abstract type combining SupportSQLiteOpenHelper with DatabaseCallbacks, adding no members.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DatabaseOpenHelper implements SupportSQLiteOpenHelper, DatabaseCallbacks {
}
