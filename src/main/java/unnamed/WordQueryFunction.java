/*
 * Selects words by spaced-repetition state in one of two ways. Mode 0 filters an in-memory pair of
 * word lists. Any other mode queries the cached review table over the same inclusive state range.
 * Both return at most 200 entries, skipping the first offset matches.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;

import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class WordQueryFunction implements Function1 {

    public final int mode;
    public final int offset;
    public final int minState;
    public final int maxState;

    /**
     * Arguments arrive as offset, minState, maxState, mode, which is not the order the fields are
     * declared in.
     */
    public WordQueryFunction(int offset, int minState, int maxState, int mode)
    {
        this.mode = mode;
        this.offset = offset;
        this.minState = minState;
        this.maxState = maxState;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (mode) {
            case 0:
                WordListPair r = (WordListPair) obj;
                Intrinsics.checkNotNullParameter(r, "r");
                // plus places the first list after the second, so the second list's words come
                // first; duplicates are kept.
                List combined = CollectionsKt.plus(r.second, r.first);
                ArrayList arrayList = new ArrayList();
                for (Object next : combined) {
                    Word word = (Word) next;
                    if (word.isSkipLearn()) {
                        continue;
                    } else {
                        SpacedRepetition srTime = word.getSrTime();
                        // A word with no repetition data counts as state 0, so it is kept only
                        // when minState is 0 or less. Both bounds are inclusive: with 1 to 3,
                        // states 1, 2 and 3 pass.
                        int state = srTime != null ? srTime.getState() : 0;
                        if (minState <= state && state <= maxState) {
                            arrayList.add(next);
                        }
                    }
                }
                // The offset is applied after filtering: with 250 matches and offset 200, the last
                // 50 are returned. drop throws on a negative offset.
                return CollectionsKt.take(CollectionsKt.drop(arrayList
                        , offset)
                        , 200);

            default:
                SQLiteConnection sqLiteDatabase = (SQLiteConnection) obj;
                int i2 = minState;
                int i3 = maxState;

                // Returns review rows that are not skipped, whose state is in range, and that are
                // still backed by a vocab word not deleted locally, or by a pack word whose id is
                // not marked deleted. Words match by id or by a non-empty firebaseId. Rows are
                // ordered by state, then learning time with null counted as 0, and paged by LIMIT
                // and OFFSET.
                SQLiteStatement statement = sqLiteDatabase.prepare( "\n        SELECT r.wordId, r.state, r.skiped, r.learningTime, r.firebaseId FROM cache_word_review r\n        WHERE r.skiped = 0 AND r.state BETWEEN ? AND ?\n          AND (\n              EXISTS(SELECT 1 FROM cache_vocab_word v\n                      WHERE (v.id = r.wordId\n                          OR (v.firebaseId <> '' AND v.firebaseId = r.wordId)\n                          OR (v.firebaseId <> '' AND v.firebaseId = r.firebaseId))\n                        AND v.deletedLocal = 0)\n           OR EXISTS(SELECT 1 FROM cache_pack_word p\n                      WHERE (p.id = r.wordId\n                          OR (p.firebaseId <> '' AND p.firebaseId = r.wordId)\n                          OR p.id = r.firebaseId)\n                        AND NOT EXISTS(SELECT 1 FROM cache_vocab_word d\n                                        WHERE d.deletedLocal = 1\n                                          AND (d.id = p.id\n                                            OR (d.firebaseId <> '' AND d.firebaseId = p.id))))\n          )\n        ORDER BY r.state ASC, COALESCE(r.learningTime, 0) ASC\n        LIMIT ? OFFSET ?\n    ");
                try {
                    // Bind indexes are 1-based and follow the order of the question marks: min
                    // state, max state, page size 200, then offset.
                    statement.bindLong(1, (long) i2);
                    statement.bindLong(2, (long) i3);
                    statement.bindLong(3, (long) 200);
                    statement.bindLong(4, (long) offset);
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        // Nullable columns are checked with isNull before reading; a null
                        // learningTime stays null here, even though ORDER BY treats it as 0.
                        String str = statement.isNull(0) ? null : statement.getText(0);
                        int state = (int) statement.getLong(1);
                        boolean skipped = (int) statement.getLong(2) != 0;
                        Long l = statement.isNull(3) ? null : statement.getLong(3);
                        boolean isNull = statement.isNull(4);
                        result.add(new ReviewState(str, state, skipped, l, isNull ? null : statement.getText(4)));
                    }
                    return result;
                } finally {
                    // The statement is closed even when stepping or reading a column throws.
                    statement.close();
                }

        }
    }
}
