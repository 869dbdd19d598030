/*
 * Runs one of several cache actions through a single Kotlin Function1: an instance holds a string
 * argument and an operation id, and invoke dispatches on the id to a private static helper. Most
 * helpers treat the invoke argument as an androidx SQLiteConnection. They prepare one SQL
 * statement against a cache table, bind the stored string, step it and close it, then return null,
 * a mapped entity or a list of entities. The other helpers treat the invoke argument as a value to
 * pair with the string, a TutorLineBlock or TutorMessage to copy with the string passed in, or a
 * progress response to map into a ConversationProgressUpdate. Instances keep no other state, and a
 * helper's exception leaves invoke as the same throwable.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import com.evvotec.englisheveryday.data_refactor.remote.response.AssessmentResultResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.AssessmentWordResponse;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.ConversationProgressResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.DialogueResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakerAudioResponse;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationDialogue;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.DialogueSpeakerAudio;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

// One-argument operations selected by an operation id; most of them run a cache table statement.
public final class CacheDaoOperation implements Function1 {

    /**
     * Chooses the branch in invoke and is fixed at construction, so one instance always runs the
     * same action. Any value without its own case runs the payload search instead of failing.
     */
    public final int operation;

    /**
     * The one string each action uses: a row key, folder id, category, search text, conversation
     * id, a Pair's first element, or the value handed to a copy. It may be null. Helpers that test
     * for null bind SQL NULL, and because id = NULL is never true in SQL, those statements then
     * match no row.
     */
    public final String argument;

    /**
     * Takes the argument first and the operation id second. Nothing is checked here, so an unknown
     * id only shows when invoke falls to its default branch.
     */
    public CacheDaoOperation(String argument, int operation) {
        this.operation = operation;
        this.argument = argument;
    }

    /**
     * Deletes the cache_review_notification row whose id equals the argument and returns null
     * however many rows were removed; an id with no row is not an error. prepare runs before the
     * try, so a failed prepare leaves no statement to close, while a failure in bindText or step
     * still closes the statement in finally.
     */
    private static Object deleteReviewNotification(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        String arg = cacheDaoOperation.argument;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("DELETE FROM cache_review_notification WHERE id=?");
        try {
            sqlStatementPrepare.bindText(1, arg);
            // A DELETE yields no result rows, so one step runs it to completion; the boolean step
            // returns is ignored.
            sqlStatementPrepare.step();
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Removes all cache_search_history rows whose word column equals the argument, so every entry
     * for that word goes at once, unlike deleteSearchHistoryById which keys on id. Returns null.
     */
    private static Object deleteSearchHistoryByWord(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        String arg = cacheDaoOperation.argument;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("DELETE FROM cache_search_history WHERE word=?");
        try {
            sqlStatementPrepare.bindText(1, arg);
            sqlStatementPrepare.step();
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Looks up a cache_search_history row by id and maps it to a SearchHistoryCacheEntity, or
     * returns null when no row matches. A null argument binds SQL NULL and so finds nothing.
     */
    private static Object findSearchHistoryById(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("SELECT * FROM cache_search_history WHERE id=?");
        try {
            String str = cacheDaoOperation.argument;
            if (str == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindText(1, str);
            }
            // Column positions are looked up by name once, before stepping, and reused for the row
            // read below.
            int idIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "id");
            int wordIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "word");
            int meanIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "mean");
            int sourceLangIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "sourceLang");
            int lookupWordIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "lookupWord");
            int searchTypeIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "searchType");
            int timeIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "time");
            int updatedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "updatedAt");
            int lastSyncedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "lastSyncedAt");
            SearchHistoryCacheEntity searchHistoryEntity = null;
            // Only the first row is read: step is called at most once, so any further matching
            // rows are left unread when the statement closes.
            if (sqlStatementPrepare.step()) {
                // Text columns go through isNull first so that a SQL NULL maps to a Java null.
                String id = sqlStatementPrepare.isNull(idIndex) ? null : sqlStatementPrepare.getText(idIndex);
                String word = sqlStatementPrepare.isNull(wordIndex) ? null : sqlStatementPrepare.getText(wordIndex);
                String mean = sqlStatementPrepare.isNull(meanIndex) ? null : sqlStatementPrepare.getText(meanIndex);
                String sourceLang = sqlStatementPrepare.isNull(sourceLangIndex) ? null : sqlStatementPrepare.getText(sourceLangIndex);
                String lookupWord = sqlStatementPrepare.isNull(lookupWordIndex) ? null : sqlStatementPrepare.getText(lookupWordIndex);
                // searchType is stored as an integer and narrowed to int. The cast keeps only the
                // low 32 bits, so a stored 4294967297 would read as 1.
                int searchType = (int) sqlStatementPrepare.getLong(searchTypeIndex);
                // The long columns are read without an isNull check, unlike the text columns, so
                // the entity gets a primitive number for each of them.
                long time = sqlStatementPrepare.getLong(timeIndex);
                long updatedAt = sqlStatementPrepare.getLong(updatedAtIndex);
                long lastSyncedAt = sqlStatementPrepare.getLong(lastSyncedAtIndex);
                searchHistoryEntity = new SearchHistoryCacheEntity(id, word, mean, sourceLang, lookupWord, searchType, time, updatedAt, lastSyncedAt);
            }
            return searchHistoryEntity;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Deletes the cache_search_history rows whose id equals the argument and returns null. The
     * argument goes straight to bindText, without the null branch that findSearchHistoryById uses.
     */
    private static Object deleteSearchHistoryById(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        String arg = cacheDaoOperation.argument;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("DELETE FROM cache_search_history WHERE id=?");
        try {
            sqlStatementPrepare.bindText(1, arg);
            sqlStatementPrepare.step();
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Deletes from cache_streak by id and returns null. After it runs, a findStreak built with the
     * same argument returns null.
     */
    private static Object deleteStreak(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        String arg = cacheDaoOperation.argument;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("DELETE FROM cache_streak WHERE id=?");
        try {
            sqlStatementPrepare.bindText(1, arg);
            sqlStatementPrepare.step();
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Reads at most one cache_streak row by id into a StreakCacheEntity, returning null when none
     * matches.
     */
    private static Object findStreak(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("SELECT * FROM cache_streak WHERE id=?");
        try {
            sqlStatementPrepare.bindText(1, cacheDaoOperation.argument);
            int idIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "id");
            int payloadJsonIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "payloadJson");
            int updatedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "updatedAt");
            int pendingSyncIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "pendingSync");
            int deletedLocalIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "deletedLocal");
            int lastSyncedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "lastSyncedAt");
            StreakCacheEntity streakCacheEntity = null;
            if (sqlStatementPrepare.step()) {
                String id = sqlStatementPrepare.isNull(idIndex) ? null : sqlStatementPrepare.getText(idIndex);
                String payloadJson = sqlStatementPrepare.isNull(payloadJsonIndex) ? null : sqlStatementPrepare.getText(payloadJsonIndex);
                long updatedAt = sqlStatementPrepare.getLong(updatedAtIndex);
                // SQLite has no boolean type, so the flags are stored as integers and read as true
                // for any nonzero int after the cast: 1 gives true and 0 gives false.
                boolean pendingSync = ((int) sqlStatementPrepare.getLong(pendingSyncIndex)) != 0;
                boolean deletedLocal = ((int) sqlStatementPrepare.getLong(deletedLocalIndex)) != 0;
                long lastSyncedAt = sqlStatementPrepare.getLong(lastSyncedAtIndex);
                streakCacheEntity = new StreakCacheEntity(id, payloadJson, updatedAt, pendingSync, deletedLocal, lastSyncedAt);
            }
            return streakCacheEntity;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Clears the sync_state rows for one category, taken from the argument, and returns null. This
     * table is matched on category rather than on id.
     */
    private static Object deleteSyncState(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        String arg = cacheDaoOperation.argument;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("DELETE FROM sync_state WHERE category=?");
        try {
            sqlStatementPrepare.bindText(1, arg);
            sqlStatementPrepare.step();
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Returns Pair(argument, obj), with this instance's string first and the invoke argument
     * second. The cast to String accepts null, so a null obj yields a Pair whose second element is
     * null.
     */
    private static Object pairWithText(CacheDaoOperation cacheDaoOperation, Object query) {
        String right = (String) query;
        return new Pair(cacheDaoOperation.argument, right);
    }

    /**
     * The result comes from TutorMessage.copy, given the message, a one-element list holding a
     * Paragraph of the argument, three nulls, false, another null and a fixed mask.
     */
    private static Object replaceBlocksWithParagraph(CacheDaoOperation cacheDaoOperation, Object query) {
        TutorMessage block = (TutorMessage) query;
        return TutorMessage.copy(block, CollectionsKt.listOf(new Paragraph(cacheDaoOperation.argument)), null, null, null, false, null, 32763);
    }

    /**
     * Returns TutorLineBlock.copy(block, argument, true, 107). Cases 11, 15, 17 and 18 all make
     * this same call, so they give equal results for equal inputs.
     */
    private static Object markBlockText(CacheDaoOperation cacheDaoOperation, Object query) {
        TutorLineBlock block = (TutorLineBlock) query;
        return TutorLineBlock.copy(block, cacheDaoOperation.argument, true, 107);
    }

    /**
     * Gives the same result as pairWithText and case 14: the stored argument first, the invoke
     * argument second.
     */
    private static Object pairWithUserText(CacheDaoOperation cacheDaoOperation, Object query) {
        String user = (String) query;
        return new Pair(cacheDaoOperation.argument, user);
    }

    private static Object updateBlockText(CacheDaoOperation cacheDaoOperation, Object query) {
        TutorLineBlock tutorLineBlock = (TutorLineBlock) query;
        return TutorLineBlock.copy(tutorLineBlock, cacheDaoOperation.argument, true, 107);
    }

    /**
     * Deletes the cache_vocab_counts row with this id and returns null.
     */
    private static Object deleteVocabCounts(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        String arg = cacheDaoOperation.argument;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("DELETE FROM cache_vocab_counts WHERE id=?");
        try {
            sqlStatementPrepare.bindText(1, arg);
            sqlStatementPrepare.step();
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Reads at most one cache_vocab_counts row by id, or returns null when none matches.
     */
    private static Object findVocabCounts(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("SELECT * FROM cache_vocab_counts WHERE id=?");
        try {
            sqlStatementPrepare.bindText(1, cacheDaoOperation.argument);
            int idIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "id");
            int payloadJsonIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "payloadJson");
            int updatedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "updatedAt");
            int lastSyncedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "lastSyncedAt");
            VocabCountsCache vocabCountsCache = null;
            if (sqlStatementPrepare.step()) {
                String id = sqlStatementPrepare.isNull(idIndex) ? null : sqlStatementPrepare.getText(idIndex);
                String payloadJson = sqlStatementPrepare.isNull(payloadJsonIndex) ? null : sqlStatementPrepare.getText(payloadJsonIndex);
                long updatedAt = sqlStatementPrepare.getLong(updatedAtIndex);
                long lastSyncedAt = sqlStatementPrepare.getLong(lastSyncedAtIndex);
                // VocabCountsCache takes its arguments in a different order from the columns:
                // updatedAt and lastSyncedAt first, then id and payloadJson. Swapping the two
                // longs would still compile, so keep this order when editing.
                vocabCountsCache = new VocabCountsCache(updatedAt, lastSyncedAt, id, payloadJson);
            }
            return vocabCountsCache;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Reads one cache_vocab_folder row by id into a CacheVocabFolderEntity, or returns null for no
     * match. A null argument binds SQL NULL and finds nothing.
     */
    private static Object findVocabFolder(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("SELECT * FROM cache_vocab_folder WHERE id=?");
        try {
            String str = cacheDaoOperation.argument;
            if (str == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindText(1, str);
            }
            int idIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "id");
            int payloadJsonIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "payloadJson");
            int updatedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "updatedAt");
            int pendingSyncIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "pendingSync");
            int deletedLocalIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "deletedLocal");
            int lastSyncedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "lastSyncedAt");
            int localizeIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "localize");
            int sourceCollectionIdIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "sourceCollectionId");
            int firebaseIdIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "firebaseId");
            CacheVocabFolderEntity cacheVocabFolderEntity = null;
            if (sqlStatementPrepare.step()) {
                String id = sqlStatementPrepare.isNull(idIndex) ? null : sqlStatementPrepare.getText(idIndex);
                String payloadJson = sqlStatementPrepare.isNull(payloadJsonIndex) ? null : sqlStatementPrepare.getText(payloadJsonIndex);
                long updatedAt = sqlStatementPrepare.getLong(updatedAtIndex);
                boolean pendingSync = ((int) sqlStatementPrepare.getLong(pendingSyncIndex)) != 0;
                boolean deletedLocal = ((int) sqlStatementPrepare.getLong(deletedLocalIndex)) != 0;
                long lastSyncedAt = sqlStatementPrepare.getLong(lastSyncedAtIndex);
                String localize = sqlStatementPrepare.isNull(localizeIndex) ? null : sqlStatementPrepare.getText(localizeIndex);
                String sourceCollectionId = sqlStatementPrepare.isNull(sourceCollectionIdIndex) ? null : sqlStatementPrepare.getText(sourceCollectionIdIndex);
                // firebaseId is read with an explicit if rather than the ternary used for the
                // other text columns, but the effect is the same: null when the column is NULL.
                String firebaseId = null;
                if (!sqlStatementPrepare.isNull(firebaseIdIndex)) {
                    firebaseId = sqlStatementPrepare.getText(firebaseIdIndex);
                }
                cacheVocabFolderEntity = new CacheVocabFolderEntity(id, payloadJson, updatedAt, pendingSync, deletedLocal, lastSyncedAt, localize, sourceCollectionId, firebaseId);
            }
            return cacheVocabFolderEntity;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Finds a folder whose id, sourceCollectionId or firebaseId equals the argument, so a caller
     * may pass any of the three keys. The same string is bound to all three placeholders. With no
     * ORDER BY, SQLite decides which matching row LIMIT 1 keeps, so if the argument is one
     * folder's id and another folder's sourceCollectionId, either folder may come back.
     */
    private static Object findVocabFolderByAnyId(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("SELECT * FROM cache_vocab_folder WHERE id=? OR sourceCollectionId=? OR firebaseId=? LIMIT 1");
        try {
            String str = cacheDaoOperation.argument;
            if (str == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindText(1, str);
            }
            // Each placeholder needs its own bind. An unbound parameter is NULL in SQLite, so
            // leaving 2 or 3 unbound would make that column's comparison never match.
            if (str == null) {
                sqlStatementPrepare.bindNull(2);
            } else {
                sqlStatementPrepare.bindText(2, str);
            }
            if (str == null) {
                sqlStatementPrepare.bindNull(3);
            } else {
                sqlStatementPrepare.bindText(3, str);
            }
            int idIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "id");
            int payloadJsonIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "payloadJson");
            int updatedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "updatedAt");
            int pendingSyncIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "pendingSync");
            int deletedLocalIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "deletedLocal");
            int lastSyncedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "lastSyncedAt");
            int localizeIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "localize");
            int sourceCollectionIdIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "sourceCollectionId");
            int firebaseIdIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "firebaseId");
            CacheVocabFolderEntity cacheVocabFolderEntity = null;
            if (sqlStatementPrepare.step()) {
                String id = sqlStatementPrepare.isNull(idIndex) ? null : sqlStatementPrepare.getText(idIndex);
                String payloadJson = sqlStatementPrepare.isNull(payloadJsonIndex) ? null : sqlStatementPrepare.getText(payloadJsonIndex);
                long updatedAt = sqlStatementPrepare.getLong(updatedAtIndex);
                boolean pendingSync = ((int) sqlStatementPrepare.getLong(pendingSyncIndex)) != 0;
                boolean deletedLocal = ((int) sqlStatementPrepare.getLong(deletedLocalIndex)) != 0;
                long lastSyncedAt = sqlStatementPrepare.getLong(lastSyncedAtIndex);
                String localize = sqlStatementPrepare.isNull(localizeIndex) ? null : sqlStatementPrepare.getText(localizeIndex);
                String sourceCollectionId = sqlStatementPrepare.isNull(sourceCollectionIdIndex) ? null : sqlStatementPrepare.getText(sourceCollectionIdIndex);
                String firebaseId = null;
                if (!sqlStatementPrepare.isNull(firebaseIdIndex)) {
                    firebaseId = sqlStatementPrepare.getText(firebaseIdIndex);
                }
                cacheVocabFolderEntity = new CacheVocabFolderEntity(id, payloadJson, updatedAt, pendingSync, deletedLocal, lastSyncedAt, localize, sourceCollectionId, firebaseId);
            }
            return cacheVocabFolderEntity;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Deletes the cache_vocab_folder row with this id and returns null. A null argument binds
     * NULL, which matches no row, so nothing is deleted.
     */
    private static Object deleteVocabFolder(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("DELETE FROM cache_vocab_folder WHERE id=?");
        try {
            String str = cacheDaoOperation.argument;
            if (str == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindText(1, str);
            }
            sqlStatementPrepare.step();
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Maps a submit-progress BaseResponse into a ConversationProgressUpdate for the conversation
     * named by the argument; that id comes from this instance, not from the response. It throws
     * IllegalArgumentException when the response carries no data, before any other field is read.
     */
    private static Object toProgressUpdate(CacheDaoOperation cacheDaoOperation, Object query) {
        BaseResponse response = (BaseResponse) query;
        Object data = response.getData();
        if (data == null) {
            throw new IllegalArgumentException("submit progress returned null data");
        }
        ConversationProgressResponse conversationProgressResponse = (ConversationProgressResponse) data;
        String conversationId = cacheDaoOperation.argument;
        int progress = conversationProgressResponse.getProgress();
        boolean completed = conversationProgressResponse.getCompleted();
        long completedAt = conversationProgressResponse.getCompletedAt();
        long updatedAt = conversationProgressResponse.getUpdatedAt();
        AssessmentResultResponse result = conversationProgressResponse.getResult();
        int order = result.getOrder();
        int score = result.getScore();
        String transcribed = result.getTranscribed();
        String expected = result.getExpected();
        Iterable words = result.getWords();
        // The list is presized from words: collectionSizeOrDefault gives the collection's size, or
        // 10 when words is only an Iterable.
        ArrayList<AssessmentWordResult> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
        for (AssessmentWordResponse assessmentWordResponse : (Iterable<AssessmentWordResponse>) words) {
            int index = assessmentWordResponse.getIndex();
            String word = assessmentWordResponse.getWord();
            String lowerCase = assessmentWordResponse.getStatus().toLowerCase(Locale.ROOT);
            // Statuses map without regard to case: "Correct" gives CORRECT, "MISSING" gives
            // MISSING, and every other value, including "" or "wrong", gives INCORRECT.
            arrayList.add(new AssessmentWordResult(index, word, lowerCase.equals("correct") ? WordCorrectness.CORRECT : lowerCase.equals("missing") ? WordCorrectness.MISSING : WordCorrectness.INCORRECT));
        }
        AssessmentResult assessmentResult = new AssessmentResult(order, score, transcribed, expected, arrayList, result.getSubmittedAt());
        DialogueResponse nextDialogue = conversationProgressResponse.getNextDialogue();
        ConversationDialogue conversationDialogue;
        // With no next dialogue the update carries null. Otherwise each speaker response becomes a
        // DialogueSpeakerAudio of its key and audio URL, keeping the same order.
        if (nextDialogue != null) {
            int dialogueOrder = nextDialogue.getOrder();
            String text = nextDialogue.getText();
            String localizeText = nextDialogue.getLocalizeText();
            Iterable speakers = nextDialogue.getSpeakers();
            ArrayList speakerAudios = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speakers, 10));
            for (SpeakerAudioResponse item : (Iterable<SpeakerAudioResponse>) speakers) {
                speakerAudios.add(new DialogueSpeakerAudio(item.getKey(), item.getAudioUrl()));
            }
            // The last flag is true for odd orders: order 3 gives true and order 4 gives false.
            // Java's % keeps the sign, so order -1 gives -1 and the flag is false.
            conversationDialogue = new ConversationDialogue(dialogueOrder, text, localizeText, speakerAudios, null, null, dialogueOrder % 2 == 1);
        } else {
            conversationDialogue = null;
        }
        return new ConversationProgressUpdate(conversationId, progress, completed, completedAt, updatedAt, assessmentResult, conversationDialogue);
    }

    /**
     * Returns a list of every cache_vocab_word row whose folderId equals the argument, including
     * rows flagged deletedLocal, in whatever order SQLite yields without ORDER BY. With no match,
     * or a null argument, the list is empty rather than null.
     */
    private static Object findVocabWordsByFolder(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("SELECT * FROM cache_vocab_word WHERE folderId=?");
        String folderId = cacheDaoOperation.argument;
        try {
            if (folderId == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindText(1, folderId);
            }
            int idIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "id");
            int folderIdIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "folderId");
            int payloadJsonIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "payloadJson");
            int srsDueDateIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "srsDueDate");
            int updatedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "updatedAt");
            int pendingSyncIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "pendingSync");
            int deletedLocalIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "deletedLocal");
            int lastSyncedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "lastSyncedAt");
            int localizeIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "localize");
            int firebaseIdIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "firebaseId");
            ArrayList arrayList = new ArrayList();
            // Unlike the single-row finders, this loops until step returns false, so every
            // matching row is read.
            while (sqlStatementPrepare.step()) {
                String id = sqlStatementPrepare.isNull(idIndex) ? null : sqlStatementPrepare.getText(idIndex);
                String wordFolderId = sqlStatementPrepare.isNull(folderIdIndex) ? null : sqlStatementPrepare.getText(folderIdIndex);
                String payloadJson = sqlStatementPrepare.isNull(payloadJsonIndex) ? null : sqlStatementPrepare.getText(payloadJsonIndex);
                // srsDueDate is kept as a boxed Long so that a NULL due date stays null instead of
                // becoming a number.
                Long srsDueDate = sqlStatementPrepare.isNull(srsDueDateIndex) ? null : Long.valueOf(sqlStatementPrepare.getLong(srsDueDateIndex));
                long updatedAt = sqlStatementPrepare.getLong(updatedAtIndex);
                boolean pendingSync = ((int) sqlStatementPrepare.getLong(pendingSyncIndex)) != 0;
                boolean deletedLocal = ((int) sqlStatementPrepare.getLong(deletedLocalIndex)) != 0;
                long lastSyncedAt = sqlStatementPrepare.getLong(lastSyncedAtIndex);
                String localize = sqlStatementPrepare.isNull(localizeIndex) ? null : sqlStatementPrepare.getText(localizeIndex);
                arrayList.add(new VocabWordCacheEntity(id, wordFolderId, payloadJson, srsDueDate, updatedAt, pendingSync, deletedLocal, lastSyncedAt, localize, sqlStatementPrepare.isNull(firebaseIdIndex) ? null : sqlStatementPrepare.getText(firebaseIdIndex)));
            }
            return arrayList;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Single-row version of the folder query, keyed on id; returns a VocabWordCacheEntity, or null
     * when no row matches.
     */
    private static Object findVocabWord(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("SELECT * FROM cache_vocab_word WHERE id=?");
        try {
            String str = cacheDaoOperation.argument;
            if (str == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindText(1, str);
            }
            int idIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "id");
            int folderIdIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "folderId");
            int payloadJsonIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "payloadJson");
            int srsDueDateIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "srsDueDate");
            int updatedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "updatedAt");
            int pendingSyncIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "pendingSync");
            int deletedLocalIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "deletedLocal");
            int lastSyncedAtIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "lastSyncedAt");
            int localizeIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "localize");
            int firebaseIdIndex = AppHelpers.requireColumnIndex(sqlStatementPrepare, "firebaseId");
            VocabWordCacheEntity vocabWordCacheEntity = null;
            if (sqlStatementPrepare.step()) {
                String id = sqlStatementPrepare.isNull(idIndex) ? null : sqlStatementPrepare.getText(idIndex);
                String folderId = sqlStatementPrepare.isNull(folderIdIndex) ? null : sqlStatementPrepare.getText(folderIdIndex);
                String payloadJson = sqlStatementPrepare.isNull(payloadJsonIndex) ? null : sqlStatementPrepare.getText(payloadJsonIndex);
                Long srsDueDate = sqlStatementPrepare.isNull(srsDueDateIndex) ? null : Long.valueOf(sqlStatementPrepare.getLong(srsDueDateIndex));
                long updatedAt = sqlStatementPrepare.getLong(updatedAtIndex);
                boolean pendingSync = ((int) sqlStatementPrepare.getLong(pendingSyncIndex)) != 0;
                boolean deletedLocal = ((int) sqlStatementPrepare.getLong(deletedLocalIndex)) != 0;
                long lastSyncedAt = sqlStatementPrepare.getLong(lastSyncedAtIndex);
                String localize = sqlStatementPrepare.isNull(localizeIndex) ? null : sqlStatementPrepare.getText(localizeIndex);
                String firebaseId = null;
                if (!sqlStatementPrepare.isNull(firebaseIdIndex)) {
                    firebaseId = sqlStatementPrepare.getText(firebaseIdIndex);
                }
                vocabWordCacheEntity = new VocabWordCacheEntity(id, folderId, payloadJson, srsDueDate, updatedAt, pendingSync, deletedLocal, lastSyncedAt, localize, firebaseId);
            }
            return vocabWordCacheEntity;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Deletes the word row with this id and returns null. A null argument binds NULL and deletes
     * nothing.
     */
    private static Object deleteVocabWord(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        String arg = cacheDaoOperation.argument;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("DELETE FROM cache_vocab_word WHERE id=?");
        try {
            if (arg == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindText(1, arg);
            }
            sqlStatementPrepare.step();
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Deletes every cache_vocab_word row in the folder named by the argument, whatever its
     * pendingSync or deletedLocal flags, and returns null.
     */
    private static Object deleteVocabWordsByFolder(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        String arg = cacheDaoOperation.argument;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("DELETE FROM cache_vocab_word WHERE folderId=?");
        try {
            sqlStatementPrepare.bindText(1, arg);
            sqlStatementPrepare.step();
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Returns the payloadJson text of each word not flagged deletedLocal whose payload contains
     * the argument as a substring. The argument is a bound parameter, yet % and _ inside it still
     * act as LIKE wildcards because there is no ESCAPE clause. SQLite's default LIKE also ignores
     * ASCII case, so "Cat" matches a payload holding "cat".
     */
    private static Object searchVocabPayloads(CacheDaoOperation cacheDaoOperation, Object query) throws Exception {
        // The pattern is built in SQL with ||, so the argument "run" gives '%run%'. A NULL
        // argument makes the whole pattern NULL, no row matches, and the result is an empty list.
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) query).prepare("SELECT payloadJson FROM cache_vocab_word WHERE deletedLocal=0 AND payloadJson LIKE '%' || ? || '%'");
        String arg = cacheDaoOperation.argument;
        try {
            if (arg == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindText(1, arg);
            }
            ArrayList list = new ArrayList();
            while (sqlStatementPrepare.step()) {
                // Only payloadJson is selected, so it is column 0. A NULL payload is kept in the
                // list as null.
                list.add(sqlStatementPrepare.isNull(0) ? null : sqlStatementPrepare.getText(0));
            }
            return list;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * obj is a SQLiteConnection for the statement cases, and the value to compare, merge or copy for
     * the rest. A mismatched type fails with ClassCastException, which is rethrown as is.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try so that the checked exceptions the statement helpers
        // declare can leave invoke, which declares none.
        try {
            // Each case hands obj to exactly one helper or inline expression and returns that
            // result directly; no case falls through.
            switch (this.operation) {
                // Kinds 6, 9, 10: no caller builds them; no construction in the build or the group passes them; moved to CacheDaoOperationCases.
                case 0:
                    return deleteReviewNotification(this, obj);
                case 1:
                    return deleteSearchHistoryByWord(this, obj);
                case 2:
                    return findSearchHistoryById(this, obj);
                case 3:
                    return deleteSearchHistoryById(this, obj);
                case 4:
                    return deleteStreak(this, obj);
                case 5:
                    return findStreak(this, obj);
                case 7:
                    return deleteSyncState(this, obj);
                // Kind 8 (a text match; no construction passes it): moved to CacheDaoOperationCases.
                // Same check as case 8.
                case 11: {
                    TutorLineBlock it3 = (TutorLineBlock) obj;
                    // the trailing int marks which parameters keep their defaults
                    return TutorLineBlock.copy(it3, this.argument, true, 107);
                }
                case 12:
                    return pairWithText(this, obj);
                case 13:
                    return replaceBlocksWithParagraph(this, obj);
                case 14: {
                    // Gives the same result as cases 12 and 16: the stored argument first, obj
                    // second.
                    String left = (String) obj;
                    return new Pair(this.argument, left);
                }
                case 15:
                    return markBlockText(this, obj);
                case 16:
                    return pairWithUserText(this, obj);
                case 17: {
                    // Makes the same copy call as cases 11, 15 and 18.
                    TutorLineBlock it4 = (TutorLineBlock) obj;
                    return TutorLineBlock.copy(it4, this.argument, true, 107);
                }
                case 18:
                    return updateBlockText(this, obj);
                case 19:
                    return deleteVocabCounts(this, obj);
                case 20:
                    return findVocabCounts(this, obj);
                case 21:
                    return findVocabFolder(this, obj);
                case 22:
                    return findVocabFolderByAnyId(this, obj);
                case 23:
                    return deleteVocabFolder(this, obj);
                case 24:
                    return toProgressUpdate(this, obj);
                case 25:
                    return findVocabWordsByFolder(this, obj);
                case 26:
                    return findVocabWord(this, obj);
                case 27:
                    return deleteVocabWord(this, obj);
                case 28:
                    return deleteVocabWordsByFolder(this, obj);
                // Every id without a case above, including negative ids and any above 28, runs the
                // payload search, so an unknown id yields a list rather than an error.
                default:
                    return searchVocabPayloads(this, obj);
            }
        } catch (Throwable th2) {
            // rethrowUnchecked never returns; the throw keyword here only satisfies the compiler's
            // need for the branch to end.
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows checked exceptions from the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th2) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original throwable, checked or not, is thrown unchanged with its stack trace.
        throw (T) th2;
    }
}
