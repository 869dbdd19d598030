/*
 * Implements a one-argument function whose body is picked by the integer kind fixed at
 * construction. Cases clear or count rows through an SQLiteConnection, pull vocab pack lists out
 * of a response, count skip-marked words, log failures, hex-format a byte, or name a checker's
 * runtime class. The return type differs per case (null, List, Integer, Unit or String), so each
 * caller must know which kind it built. Any Throwable raised inside a case leaves invoke unchanged
 * through rethrowUnchecked, so checked exceptions pass through without being declared.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import timber.log.Timber;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 standing in for many unrelated one-argument bodies. kind is fixed at construction,
 * and each case casts p1 to its own type, so a wrong type throws ClassCastException from invoke.
 * Kinds 17-28 and default (SDK code, moved to DispatchFunction2SdkCases) return null.
 */
public final class DispatchFunction2 implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int kind;

    /**
     * kind is not validated, so a value with no matching case reaches default and makes invoke
     * return null.
     */
    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // The try spans the whole switch so that any Throwable, including checked ones raised by
        // the SQLite calls, is routed through rethrowUnchecked.
        try {
        switch (this.kind) {
            // Kinds 4, 12, 13, 16: no caller builds them and they name classes that no file of the tree declares; moved to DispatchFunction2Cases.
            case 0:
                // Deletes every row of cache_vocab_word and returns null; the finally block closes
                // the statement even when step throws.
                SQLiteConnection _connection = (SQLiteConnection) p1;
                SQLiteStatement _stmt = _connection.prepare("DELETE FROM cache_vocab_word");
                try {
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            // A null data object and a null vocabPacks list both yield an empty list, so this case
            // never returns null.
            case 1:
                SelveBexResponse2 response = (SelveBexResponse2) p1;
                Intrinsics.checkNotNullParameter(response, "response");
                SelveBexResponse2.SelveBexData data = response.getData();
                if (data != null) {
                    List<SelveBexContainerItem> vocabPacks = data.getVocabPacks();
                    return vocabPacks == null ? CollectionsKt.emptyList() : vocabPacks;
                } else {
                    return CollectionsKt.emptyList();
                }
            // Same as case 1: either null level gives an empty list rather than null.
            case 2:
                SelveBexResponse2 it = (SelveBexResponse2) p1;
                Intrinsics.checkNotNullParameter(it, "response");
                SelveBexResponse2.SelveBexData data2 = it.getData();
                if (data2 != null) {
                    List<SelveBexContainerItem> vocabPacks = data2.getVocabPacks();
                    return vocabPacks == null ? CollectionsKt.emptyList() : vocabPacks;
                } else {
                    return CollectionsKt.emptyList();
                }
            case 3:
                WordListPair r = (WordListPair) p1;
                Intrinsics.checkNotNullParameter(r, "r");
                // Counts skip-marked words among those CollectionsKt.intersect returns for r.ids
                // and r.words, giving 0 when it returns none.
                Iterable<Word> learningWords = CollectionsKt.intersect((Iterable<Word>) r.first, (Iterable<Word>) r.second);
                // Starts at 0, so an empty intersection returns 0 without entering the loop.
                int skipCount = 0;
                for (Word learningWord : learningWords) {
                    if (learningWord.isSkipLearn())
                        ++skipCount;
                }
                return skipCount;
            case 5:
                Throwable it2 = (Throwable) p1;
                // Failures are only logged, and kotlin.Unit.INSTANCE is returned so the caller gets
                // a Unit rather than null. Cases 6 to 8 follow the same rule.
                Timber.Forest.d("widget settings: count failed", it2);
                return kotlin.Unit.INSTANCE;
            case 6:
                Throwable it3 = (Throwable) p1;
                Timber.Forest.d("widget settings: redraw failed", it3);
                return kotlin.Unit.INSTANCE;
            case 7:
                Throwable it4 = (Throwable) p1;
                Timber.Forest.d("widget settings: load folders failed", it4);
                return kotlin.Unit.INSTANCE;
            // Unlike cases 5 to 7, this logs at error level and passes only the throwable, with no
            // message.
            case 8:
                Throwable it8 = (Throwable) p1;
                Timber.Forest.e(it8);
                return kotlin.Unit.INSTANCE;
            case 9:
                byte b = (Byte) p1;
                // The byte is boxed into a one-element array for the varargs call; a negative byte
                // is printed as its unsigned value, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 10:
                SQLiteConnection _connection2 = (SQLiteConnection) p1;
                // Counts skipped review rows whose word is still present, either as a vocab word
                // not deleted locally or as a pack word with no locally deleted vocab row sharing
                // its id; the firebaseId links count only when the firebaseId is non-empty.
                SQLiteStatement _stmt2 = _connection2.prepare("\n        SELECT COUNT(*) FROM cache_word_review r\n        WHERE r.skiped = 1\n          AND (\n              EXISTS(SELECT 1 FROM cache_vocab_word v\n                      WHERE (v.id = r.wordId\n                          OR (v.firebaseId <> '' AND v.firebaseId = r.wordId)\n                          OR (v.firebaseId <> '' AND v.firebaseId = r.firebaseId))\n                        AND v.deletedLocal = 0)\n           OR EXISTS(SELECT 1 FROM cache_pack_word p\n                      WHERE (p.id = r.wordId\n                          OR (p.firebaseId <> '' AND p.firebaseId = r.wordId)\n                          OR p.id = r.firebaseId)\n                        AND NOT EXISTS(SELECT 1 FROM cache_vocab_word d\n                                        WHERE d.deletedLocal = 1\n                                          AND (d.id = p.id\n                                            OR (d.firebaseId <> '' AND d.firebaseId = p.id))))\n          )\n    ");
                try {
                    // No row yields 0; otherwise the long count is narrowed to int.
                    if (!_stmt2.step()) {
                        return 0;
                    }
                    return (int) _stmt2.getLong(0);
                } finally {
                    _stmt2.close();
                }
            case 11:
                SQLiteConnection _connection3 = (SQLiteConnection) p1;
                // Deletes every row of cache_word_review; like case 0, it closes the statement in
                // finally and returns null.
                SQLiteStatement _stmt3 = _connection3.prepare("DELETE FROM cache_word_review");
                try {
                    _stmt3.step();
                    return null;
                } finally {
                    _stmt3.close();
                }
            case 14:
                EligibilityChecker checker = (EligibilityChecker) p1;
                Intrinsics.checkNotNullParameter(checker, "it");
                // Returns the simple name of the object's runtime class, not of EligibilityChecker
                // itself.
                return checker.getClass().getSimpleName();
            case 15:
                SQLiteConnection _connection4 = (SQLiteConnection) p1;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                // Counts workspec rows that have non-empty content_uri_triggers and a state other
                // than 2, 3 or 5, returning 0 when no row comes back.
                SQLiteStatement _stmt4 = _connection4.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                try {
                    if (!_stmt4.step()) {
                        return 0;
                    }
                    return (int) _stmt4.getLong(0);
                } finally {
                    _stmt4.close();
                }
            default:
                return null;
        }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw keyword lets the compiler treat
            // this path as ending.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so the original
     * throwable, checked or not, propagates as is without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T)th;
    }
}
