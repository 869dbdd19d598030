/*
 * Holds one mutable Android Cursor reference for other code to share.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
