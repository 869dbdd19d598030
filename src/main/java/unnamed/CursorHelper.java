/*
 * Declares binding a cursor, querying a cursor from text, and reading a string out of a cursor.
 */
package unnamed;

import android.database.Cursor;

public interface CursorHelper {

    void bindCursor(Cursor cursor);

    Cursor queryCursor(CharSequence query);

    String readString(Cursor cursor);

}
