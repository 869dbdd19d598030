/*
 * Maps one input to one result using the kind fixed at construction, so a single Function1 type
 * serves several loaders. Kind 3 turns a conversation list response into a ConversationPage. Kinds
 * 4 and 5 filter and page combined word lists. Any other kind runs a paged SQL query for skipped
 * review rows on the given connection. The arg field means something different for each kind, and
 * any exception, checked or not, leaves invoke as it was thrown.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import api.response.BaseResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.ConversationItemResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.ConversationListResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.PageMeta;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ApiMapper implements Function1 {
    public final int kind;
    /**
     * Per-kind number: the page used when the response has no meta (kind 3), the most words
     * returned (kind 4), or the offset into the list or query (kind 5 and default).
     */
    public final int arg;

    /**
     * Takes arg before kind, the reverse of the field order; swapping them at a call site selects
     * the wrong branch.
     */
    public ApiMapper(final int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            switch (this.kind) {
                // Kinds 0 to 2 (an image loader's request options under obfuscated names; no construction passes
                // them: the tree builds 4, 5 and 7): ApiMapperCases.
                case 3: {
                    final BaseResponse res = (BaseResponse) it;
                    Intrinsics.checkNotNullParameter(res, "response");
                    final ConversationListResponse data = (ConversationListResponse) res.getData();
                    final PageMeta meta = res.getMeta();
                    // Missing data yields an empty topics list and an empty items list rather than
                    // null.
                    List items = CollectionsKt.emptyList();
                    List topics;
                    if (data == null || (topics = data.getTopics()) == null) {
                        topics = items;
                    }
                    if (data != null) {
                        final Iterable conversations = data.getConversations();
                        if (conversations != null) {
                            ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversations, 10));
                            items = entries;
                            for (ConversationItemResponse c : (Iterable<ConversationItemResponse>) conversations) {
                                // A null description becomes an empty string; the other fields are
                                // passed on as the response gives them.
                                String description = c.getDescription();
                                entries.add(new ConversationEntry(c.getId(), c.getTitle(), c.getTopic(),
                                        description == null ? "" : description, c.getLevel(), c.getCompleted(),
                                        c.isCreated()));
                            }
                        }
                    }
                    // Without meta, the page falls back to arg and the total pages to 1; for
                    // example, arg 2 and no meta give page 2 of 1.
                    final int currentPage = (meta != null) ? meta.getPage() : this.arg;
                    final int totalPages = (meta != null) ? meta.getTotalPages() : 1;
                    return new ConversationPage(topics, items, currentPage, totalPages);
                }
                case 4: {
                    WordListPair lists = (WordListPair) it;
                    Intrinsics.checkNotNullParameter(lists, "r");
                    List first = lists.first;
                    // plus puts the words of second before those of first, and the stable sort
                    // below keeps that order among equal elements.
                    ArrayList combined = new ArrayList(CollectionsKt.plus((Collection) lists.second, (Iterable) first));
                    ArrayList dueWords = new ArrayList<>();
                    for (Object element : combined) {
                        Word word = (Word) element;
                        // A word counts as due only if it has a review time, is flagged for review
                        // now, and is not skipped.
                        if (word.getSrTime() != null && word.isRequireReviewNow() && !word.isSkipLearn()) {
                            dueWords.add(element);
                        }
                    }
                    ArrayList quizWords = new ArrayList<>();
                    for (Object element : dueWords) {
                        Word word = (Word) element;
                        Intrinsics.checkNotNullParameter(word, "word");
                        if (word.isSkipLearn()) {
                            continue;
                        }
                        String wordForQuiz = word.getWordForQuiz();
                        // Only words whose quiz form is non-null and non-empty pass.
                        if (wordForQuiz != null && wordForQuiz.length() != 0) {
                            quizWords.add(element);
                        }
                    }
                    // After sorting by SortComparator(6), at most arg words are kept; 12 eligible
                    // words with arg 5 return 5, and a negative arg makes take throw
                    // IllegalArgumentException.
                    return CollectionsKt.take(CollectionsKt.sortedWith(quizWords, new SortComparator(6)), this.arg);
                }
                case 5: {
                    WordListPair lists = (WordListPair) it;
                    Intrinsics.checkNotNullParameter(lists, "r");
                    List first = lists.first;
                    ArrayList combined = new ArrayList(CollectionsKt.plus((Collection) lists.second, (Iterable) first));
                    ArrayList skippedWords = new ArrayList<>();
                    for (Object element : combined) {
                        if (((Word) element).isSkipLearn()) {
                            skippedWords.add(element);
                        }
                    }
                    // Pages skipped words 200 at a time from offset arg; with 450 skipped words
                    // and arg 400, the result holds items 400 to 449, which is 50 words.
                    return CollectionsKt.take(CollectionsKt.drop(skippedWords, this.arg), 200);
                }
                default: {
                    int offset = this.arg;
                    // Selects skipped review rows whose word still exists. That means a vocab word
                    // matching by id or by a non-empty firebaseId that is not deleted locally, or
                    // a pack word with no locally deleted vocab copy. Rows sort by state, then by
                    // learning time with null treated as 0.
                    SQLiteStatement statement = ((SQLiteConnection) it)
                            .prepare("\n        SELECT r.wordId, r.state, r.skiped, r.learningTime, r.firebaseId FROM cache_word_review r\n        WHERE r.skiped = 1\n          AND (\n              EXISTS(SELECT 1 FROM cache_vocab_word v\n                      WHERE (v.id = r.wordId\n                          OR (v.firebaseId <> '' AND v.firebaseId = r.wordId)\n                          OR (v.firebaseId <> '' AND v.firebaseId = r.firebaseId))\n                        AND v.deletedLocal = 0)\n           OR EXISTS(SELECT 1 FROM cache_pack_word p\n                      WHERE (p.id = r.wordId\n                          OR (p.firebaseId <> '' AND p.firebaseId = r.wordId)\n                          OR p.id = r.firebaseId)\n                        AND NOT EXISTS(SELECT 1 FROM cache_vocab_word d\n                                        WHERE d.deletedLocal = 1\n                                          AND (d.id = p.id\n                                            OR (d.firebaseId <> '' AND d.firebaseId = p.id))))\n          )\n        ORDER BY r.state ASC, COALESCE(r.learningTime, 0) ASC\n        LIMIT ? OFFSET ?\n    ");
                    long limit = 200;
                    ArrayList entries;
                    try {
                        // Parameters are 1-based: the first placeholder is LIMIT (200) and the
                        // second is OFFSET (arg).
                        statement.bindLong(1, limit);
                        statement.bindLong(2, offset);
                        entries = new ArrayList<>();
                        while (statement.step()) {
                            String firebaseId = null;
                            // Columns follow the SELECT order; null text and a null learning time
                            // stay null, and skiped maps to true for any non-zero value.
                            String wordId = statement.isNull(0) ? null : statement.getText(0);
                            int state = (int) statement.getLong(1);
                            boolean skipped = (int) statement.getLong(2) != 0;
                            Long learningTime = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                            if (!statement.isNull(4)) {
                                firebaseId = statement.getText(4);
                            }
                            entries.add(new ReviewState(wordId, state, skipped, learningTime, firebaseId));
                        }
                    } finally {
                        // Closing in finally releases the statement even when step or a getter
                        // throws.
                        statement.close();
                    }
                    return entries;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the same throwable without wrapping, so callers see the original exception
            // type.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to a type variable erased to Throwable lets a checked exception escape undeclared;
     * the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable u) throws T {
        throw (T) u;
    }
}
