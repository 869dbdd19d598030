/*
 * Reads due rows of cache_word_review into ReviewState objects on the SQLite connection handed to
 * invoke. The constructor fixes the cutoff time and row cap, which invoke binds as the query's two
 * parameters.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** The reviews due by a time (learned, not skipped, due time passed), soonest first, at most limit rows. */
public final class DueReviewQuery implements Function1 {
    public final long now;
    public final int limit;

    public DueReviewQuery(long now, int limit) {
        this.now = now;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        // COALESCE turns a null learningTime into 0, so such rows count as due for any
        // non-negative now and sort first.
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT wordId, state, skiped, learningTime, firebaseId FROM cache_word_review WHERE skiped = 0 AND state >= 1 AND COALESCE(learningTime, 0) <= ? ORDER BY COALESCE(learningTime, 0) ASC LIMIT ?");
        try {
            statement.bindLong(1, now);
            statement.bindLong(2, limit);
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                // skiped becomes true for any nonzero value; isNull keeps absent ids and times as
                // null.
                rows.add(new ReviewState(statement.isNull(0) ? null : statement.getText(0), (int) statement.getLong(1), statement.getLong(2) != 0, statement.isNull(3) ? null : statement.getLong(3), statement.isNull(4) ? null : statement.getText(4)));
            }
            return rows;
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
        }
    }
}
