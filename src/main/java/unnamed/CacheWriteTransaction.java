/*
 * Runs one Room write on the SQLiteConnection passed to invoke, with the statement picked by mode.
 * Mode 0 sets the mean column of cache_search_history rows matching word to text and returns null.
 * Any other mode deletes cache_word_review rows whose wordId is text and whose id differs from
 * word, and returns the changed-row count. Each prepared statement is closed in a finally block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

public final class CacheWriteTransaction implements Function1 {
    public CacheWriteTransaction(String text, String word, int mode) {
        this.mode = mode;
        this.text = text;
        this.word = word;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.mode) {
                case 0: {
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("UPDATE cache_search_history SET mean=? WHERE word=?");
                    try {
                        // A null value is bound as SQL NULL; for the WHERE parameter, word = NULL
                        // matches no row, so nothing is updated.
                        if (this.text == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.text);
                        }
                        if (this.word == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, this.word);
                        }
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Mode 0 gives no result value.
                    return null;
                }
                default: {
                    String id = this.word;
                    SQLiteConnection database = (SQLiteConnection) arg;
                    SQLiteStatement statement = database.prepare("DELETE FROM cache_word_review WHERE wordId = ? AND id <> ?");
                    try {
                        if (this.text == null) {
                            statement.bindNull(1);
                        } else statement.bindText(1, this.text);
                        statement.bindText(2, id);
                        statement.step();
                        // Room's helper reads SQLite's changes() for the DELETE just stepped, so
                        // the result counts the removed review rows.
                        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(database);
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure from prepare, bind, step or close leaves as the same throwable, without
            // being wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions from close() without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final int mode;
    public final String text;
    public final String word;
}
