/*
 * Background tasks selected by taskId, each reading its inputs from first, second and third. Case
 * 0 merges locally stored words with remote folder snapshots. Case 2 looks up word ids in
 * size-bounded batches, and case 1 submits a wrapped callable to an executor. Case 4 filters,
 * sorts and groups words for the vocabulary list and packs the results into an array. Any other id
 * returns null.
 */
package unnamed;

import app.presenter.PagedDataSource;

import timber.log.Timber;
import androidx.room.util.DBUtil;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** Kinds 0, 1, 2 and 4 of {@link BackgroundCallable}: the tree builds kinds 3, 5 and 6 only (kind 4 was built by
 * WordListAdapter2, which nothing builds), and these name classes no file declares (RemoteSnapshot, ExecutorHolder,
 * VocabListAdapter ...). Kept as they stood; left out of the build. */
final class BackgroundCallableCases {
    // from BackgroundCallable, public final Object call()
    public final Object call() throws IOException {
        Object result;
        int i = this.taskId;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        String value = "";
        switch (i) {
            case 0: {
                ArrayList sortedWords = (ArrayList) first;
                List folders = (List) second;
                HashMap foldersMap = (HashMap) third;
                // Local words are indexed by id; words without an id are left out here and in the
                // final pass, and a repeated id keeps the last word put.
                HashMap wordsById = new HashMap();
                for (Word word : (ArrayList<Word>) sortedWords) {
                    String id = word.getId();
                    if (id != null) {
                        wordsById.put(id, word);
                    }
                }
                ArrayList mergedWords = new ArrayList();
                HashSet matchedIds = new HashSet();
                for (RemoteSnapshot folderSnapshot : (List<RemoteSnapshot>) folders) {
                    String folderKey = folderSnapshot.ref.key();
                    // A folder missing from foldersMap is built from the snapshot key and marked
                    // downloaded; it is attached only to remote words with no local counterpart.
                    VocabFolder vocabFolder = (VocabFolder) foldersMap.get(folderKey);
                    if (vocabFolder == null) {
                        vocabFolder = new VocabFolder();
                        vocabFolder.setKey(folderKey);
                        vocabFolder.setDownloaded(true);
                    }
                    ChildrenIterable children = folderSnapshot.children();
                    Iterator childIterator = (Iterator) children.iterator;
                    while (childIterator.hasNext()) {
                        NamedEntry entry = (NamedEntry) childIterator.next();
                        RemoteRef childRef = ((RemoteSnapshot) children.parent).ref.child(entry.name.key);
                        IndexedValue indexedValue = IndexedValue.from(entry.node);
                        String wordKey = childRef.key();
                        // Children that do not convert to a Word, or whose key is null, are
                        // skipped.
                        Word remoteWord = (Word) ValueMapper.convert(Word.class, indexedValue.node.getValue());
                        if (remoteWord != null && wordKey != null) {
                            remoteWord.setId(wordKey);
                            remoteWord.setFolderId(folderKey);
                            Word localWord = (Word) wordsById.get(wordKey);
                            // A matched id is recorded even when the local word is deleted, so a
                            // deleted word drops both copies, while a live local word keeps its
                            // identity and takes the backend fields of the remote copy; for
                            // example local A (deleted) and B with remote A and C give [C, B].
                            if (localWord != null) {
                                matchedIds.add(wordKey);
                                if (!localWord.isDeleted()) {
                                    WordCopyUtils.copyBackendFields(localWord, remoteWord);
                                    mergedWords.add(localWord);
                                }
                            } else {
                                remoteWord.setVocabFolder(vocabFolder);
                                mergedWords.add(remoteWord);
                            }
                        }
                    }
                }
                // Local words that no snapshot matched are appended after the remote-derived
                // words, deleted ones excepted.
                for (Word word : (ArrayList<Word>) sortedWords) {
                    String id = word.getId();
                    if (id != null && !matchedIds.contains(id) && !word.isDeleted()) {
                        mergedWords.add(word);
                    }
                }
                return mergedWords;
            }
            case 2: {
                ArrayList wordIds = (ArrayList) first;
                WordApiService apiService = (WordApiService) second;
                String token = (String) third;
                ArrayList words = new ArrayList(wordIds.size());
                ArrayList batches = new ArrayList();
                ArrayList batch = new ArrayList();
                int size = 0;
                // Requests are split into batches of at most about 4000 characters of ids
                for (Object wordId : wordIds) {
                    String str = (String) wordId;
                    int length = str.length() + 1;
                    // Each id costs its length plus one: with ids of 1999 characters, two fit
                    // (2000 + 2000 = 4000 is not above the limit) and the third starts a new
                    // batch, while an id longer than 4000 still gets a batch of its own because an
                    // empty batch is never flushed.
                    if (!batch.isEmpty() && size + length > 4000) {
                        batches.add(batch);
                        batch = new ArrayList();
                        size = 0;
                    }
                    batch.add(str);
                    size += length;
                }
                if (!batch.isEmpty()) {
                    batches.add(batch);
                }
                // Batches are looked up one after another with the same token, and results are
                // appended in batch order; an empty id list makes no request and returns an empty
                // list.
                Iterator batchIterator = batches.iterator();
                while (batchIterator.hasNext()) {
                    words.addAll(apiService.lookupWords(token, (List) batchIterator.next()));
                }
                return words;
            }
            case 1: {
                ExecutorHolder executorHolder = (ExecutorHolder) first;
                Callable callable = (Callable) second;
                PendingResult pendingResult = (PendingResult) third;
                // The callable and pending result are wrapped in IndexedRunnable kind 12 and
                // submitted; call returns what submit returns and does not wait for it.
                return executorHolder.executor.submit(new IndexedRunnable(12, callable, pendingResult));
            }
            case 4: {
                VocabListAdapter adapter = (VocabListAdapter) first;
                PagedDataSource data = (PagedDataSource) second;
                SortOrder sortOrder = (SortOrder) third;
                Timber.Forest logger = Timber.Forest;
                logger.d(StringUtils.tagged(logger, "VocabAdapter", "\ud83d\udd04 START processing ").append(data.items.size()).append(" items on RxJava background thread").toString());
                ArrayList filteredWords = new ArrayList();
                for (Word word : (ArrayList<Word>) data.items) {
                    // Words marked skip-learn are dropped before sorting.
                    if (!word.isSkipLearn()) {
                        filteredWords.add(word);
                    }
                }
                Timber.Forest filterLogger = Timber.Forest;
                filterLogger.d(StringUtils.tagged(filterLogger, "VocabAdapter", "\ud83d\udccb Filtered words: ").append(filteredWords.size()).toString());
                // sortWords sorts filteredWords in place, so the header list, the favourites and
                // element 0 of the result all follow that order.
                VocabListAdapter.sortWords(filteredWords, sortOrder);
                filterLogger.tag("VocabAdapter");
                filterLogger.d("\ud83d\udd00 Sorted " + filteredWords.size() + " words");
                ArrayList itemsWithHeaders = new ArrayList();
                itemsWithHeaders.addAll(filteredWords);
                // itemsWithHeaders starts as a copy of the sorted words, and headers are added to
                // that copy only.
                adapter.addHeaderIfMissing(itemsWithHeaders);
                filterLogger.d(StringUtils.tagged(filterLogger, "VocabAdapter", "\u2705 Added headers, total items: ").append(itemsWithHeaders.size()).toString());
                ArrayList favoriteWords = new ArrayList();
                for (Word word : (ArrayList<Word>) filteredWords) {
                    if (word.isFavorited()) {
                        favoriteWords.add(word);
                    }
                }
                // The result holds four entries: the sorted words, the list with headers, the
                // favourites, and the favourite count as an Integer.
                Object[] prepared = new Object[4];
                prepared[0] = filteredWords;
                prepared[1] = itemsWithHeaders;
                prepared[2] = favoriteWords;
                int favoriteCount = favoriteWords.size();
                Timber.Forest resultLogger = Timber.Forest;
                resultLogger.tag("VocabAdapter");
                resultLogger.d("\u2b50 Found " + favoriteCount + " favorite words");
                prepared[3] = Integer.valueOf(favoriteCount);
                return prepared;
            }
            // Any other taskId returns null.
            default:
                return null;
        }
    }
}
