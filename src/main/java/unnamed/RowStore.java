/*
 * Declares an insert into a given SQLCipher SQLiteDatabase that returns a long, and a delete by
 * id.
 */
package unnamed;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public interface RowStore {

    long insert(SQLiteDatabase db);

    void deleteById(long taskId);
}
