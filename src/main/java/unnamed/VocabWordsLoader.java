/*
 * Loads a word list in chunks off the main thread, hands results back on the Android main thread,
 * and can reorder the list and restart from the first chunk. makeRequest clears the loaded flag
 * and registers a TranslateHolder with the SyncManager singleton. convertResponse passes the raw
 * response to CallableTask2 on the io scheduler and returns an empty list at once, with the result
 * going to WordChunkLoadCallback. loadChunk runs ChunkSliceMapper for one chunk index and passes
 * its result to ChunkResultHandler, and onLoadMoreNeeded asks for the next chunk as scrolling
 * nears the end of items. These methods share allWords, chunkSize, totalChunks and
 * loadedChunkCount, and every subscription goes into disposables.
 */
package unnamed;

import com.evvotec.englisheveryday.widgets.SortControlView.SortOrder;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import timber.log.Timber;
import kotlin.text.StringsKt;

import com.google.firebase.firestore.FirebaseFirestore;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class VocabWordsLoader extends BaseListLoader implements ItemSink {
    public RemoteCollection wordsCollection;
    public ArrayList rawItems;
    public VocabWordsHost host;
    public VocabFolder folder;
    public ArrayList folderWords;
    public ArrayList newWords;
    /**
     * Holds each chunk and conversion subscription; disposing it cancels all of them that are
     * still pending.
     */
    public CompositeDisposable disposables;
    public List allWords;
    public int totalChunks;
    public int chunkSize;
    /**
     * Count of chunks requested so far, not finished: loadChunk raises it to chunkIndex + 1 before
     * its work starts, and sortBy resets it to 0.
     */
    public int loadedChunkCount;
    public ExecutorService executor;
    public AtomicBoolean loading;

    /**
     * Returns null when no user is logged in; otherwise chains the Firestore instance with
     * "vocab_data", the user id and "downloaded_folders".
     */
    public static RemoteCollection downloadedFoldersRef() {
        if (!UserSession.isLoggedIn()) {
            return null;
        }
        String userId = UserSession.getUserId();
        return FirebaseFirestore.b().a("vocab_data").g(userId).c("downloaded_folders");
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to VocabWordsLoaderCases.

    public final void loadChunk(List list, int chunkIndex, int chunkSize, int totalChunks) {
        Timber.Forest logger;

        // Indexes below loadedChunkCount were already requested, so a repeated trigger is dropped:
        // with a count of 2, index 1 is skipped while index 2 proceeds and raises the count to 3.
        if (chunkIndex < this.loadedChunkCount) {
            logger = Timber.Forest;
            logger.d(StringUtils.startTagged(logger, "LoadWORD", "\u23ed\ufe0f Chunk ").append(chunkIndex + 1).append(" already loaded, skipping").toString());
            return;
        }

        // Raised before the asynchronous work starts, so a second call for this index while it is
        // still in flight is skipped as well.
        this.loadedChunkCount = chunkIndex + 1;

        CompositeDisposable disposables = this.disposables;
        TimeUnit unit = TimeUnit.MILLISECONDS;

        // A zero-delay timer starts the chain; ChunkSliceMapper runs on the io scheduler with the
        // list, index, size and total, and its result is observed on the main thread.
        Observable mainThreadSingle = Observable.timer(0, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(Schedulers.io())
                .map(new ChunkSliceMapper(list, chunkIndex, chunkSize, totalChunks))
                .observeOn(AndroidSchedulers.mainThread());

        ChunkResultHandler onSuccess = new ChunkResultHandler(this, chunkIndex, 10);
        CallbackDispatcher3 onError = new CallbackDispatcher3(chunkIndex, 13);

        // Job pairs the success and error handlers with an empty completion action; adding it to
        // disposables lets one dispose call cancel a chunk still loading.
        Job consumer = new Job(onSuccess, onError, Functions.EMPTY_ACTION);
        mainThreadSingle.subscribe(consumer);

        disposables.add(consumer);
    }

    @Override
    public final void sortBy(SortOrder sortOrder) {
        Timber.Forest logger;
        WordDueComparator comp;

        if (this.allWords != null && !this.allWords.isEmpty()) {
            logger = Timber.Forest;
            logger.d(StringUtils.startTagged(logger, "LoadWORD", "\ud83d\udd00 Sorting ").append(this.allWords.size()).append(" words by ").append(sortOrder).toString());

            // Ordinal 0 sorts with WordDueComparator(28). Ordinal 2 sorts twice; since
            // Collections.sort is stable, WordOrderComparator(0) decides the order and ties keep
            // the WordDueComparator(29) order. Ordinals 3 and 4 use WordOrderComparator(1) and
            // (2). Any other ordinal leaves the order as it is but still reloads.
            int ordinal = sortOrder.ordinal();
            if (ordinal != 0) {
                if (ordinal == 2) {
                    comp = new WordDueComparator(29);
                    Collections.sort(this.allWords, comp);
                    Collections.sort(this.allWords, new WordOrderComparator(0));
                } else if (ordinal == 3) {
                    Collections.sort(this.allWords, new WordOrderComparator(1));
                } else if (ordinal == 4) {
                    Collections.sort(this.allWords, new WordOrderComparator(2));
                }
            } else {
                Collections.sort(this.allWords, new WordDueComparator(28));
            }

            logger.tag("LoadWORD");
            logger.d("✅ Sort complete, reloading chunks...");

            // Clearing items and resetting the count to 0 lets loadChunk accept chunk 0 again
            // instead of skipping it as already loaded.
            items.clear();
            this.loadedChunkCount = 0;
            loadChunk(this.allWords, 0, this.chunkSize, this.totalChunks);
            return;
        }

        // A null or empty allWords only logs a warning; items and loadedChunkCount stay unchanged.
        logger = Timber.Forest;
        logger.tag("LoadWORD");
        logger.w("⚠️ Cannot sort: allWords is empty");
    }

    @Override
    public final void removeAt(int index) {
        // A null list or an index outside 0..size-1 is ignored; only allWords changes, while items
        // and loadedChunkCount are not touched.
        if (this.allWords != null && index >= 0 && index < this.allWords.size()) this.allWords.remove(index);
    }

    @Override
    public final ArrayList getItems() {
        // A new ArrayList over allWords lets callers add or remove without changing allWords,
        // though the elements are shared; a null allWords gives an empty list.
        if (this.allWords != null) {
            return new ArrayList(this.allWords);
        }
        return new ArrayList();
    }

    @Override
    public final void onLoadMoreNeeded(int position) {
        Timber.Forest logger;
        StringBuilder sb;
        int totalItems;

        logger = Timber.Forest;
        logger.tag("LoadWORD");

        sb = new StringBuilder();
        sb.append("\ud83c\udfaf onLoadMoreNeeded called: pos=").append(position);
        sb.append(", totalItems=");
        ArrayList currentItems = this.items;
        if (currentItems != null) {
            totalItems = currentItems.size();
        } else {
            totalItems = 0;
        }
        sb.append(totalItems);
        sb.append(", currentChunk=").append(this.loadedChunkCount).append("/");
        sb.append(this.totalChunks);
        logger.d(sb.toString());

        // A null allWords or a negative position only logs and returns.
        if (this.allWords == null || position < 0) {
            sb = StringUtils.startTagged(logger, "LoadWORD", "\u26a0\ufe0f Skip: allWords=");
            sb.append(this.allWords == null ? "null" : Integer.valueOf(this.allWords.size()));
            sb.append(", pos=").append(position);
            logger.d(sb.toString());
            return;
        }

        // The local chunkSize holds loadedChunkCount, not this.chunkSize; once it reaches
        // totalChunks, no more chunks are requested.
        int chunkSize = this.loadedChunkCount;
        int totalChunks = this.totalChunks;

        if (chunkSize >= totalChunks) {
            sb = StringUtils.startTagged(logger, "LoadWORD", "\u2705 All chunks loaded (");
            sb.append(this.loadedChunkCount).append("/").append(this.totalChunks).append(")");
            logger.d(sb.toString());
            return;
        }

        // The trigger sits 30 items before the end of items. With 100 loaded the threshold is 70,
        // so position 75 requests chunk index loadedChunkCount and position 60 only logs. With
        // fewer than 30 loaded the threshold is negative, and any non-negative position triggers.
        int loaded = this.items.size();
        int threshold = loaded - 30;
        if (position >= threshold) {
            sb = StringUtils.startTagged(logger, "LoadWORD", "\ud83d\udcdc Scroll trigger: Loading chunk ");
            sb.append(this.loadedChunkCount + 1);
            sb.append(" (pos=").append(position);
            Helpers.appendAll(threshold, loaded, " >= trigger=", " [loaded=", sb);
            sb.append(", total=").append(this.allWords.size()).append("])");
            logger.d(sb.toString());
            loadChunk(this.allWords, this.loadedChunkCount, this.chunkSize, this.totalChunks);
            return;
        }

        logger.tag("LoadWORD");
        sb = new StringBuilder();
        sb.append("\u23f8\ufe0f Not loading yet: pos=").append(position);
        sb.append(" < trigger=");

        sb.append(threshold).append(" (within 30 of ").append(loaded).append(" loaded)");
        String logStr = sb.toString();
        logger.d(logStr);
    }

    @Override
    public final List convertResponse(Object response) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("LoadWORD");
        logger.d("\ud83d\udd04 START getItemsFromResponse");
        logger.tag("LoadWORD");
        logger.d("\ud83d\udd25 convertResponseToWordsWithRxJava: Start on background thread");

        CompositeDisposable disposables = this.disposables;

        // CallableTask2 gets this loader and the raw response and runs on the io scheduler;
        // WordChunkLoadCallback gets its result on the main thread, and MultiCallback(19) receives
        // any error.
        CallableTask2 backgroundTask = new CallableTask2(20, this, response);
        Observable uiSub = Observable.fromCallable(backgroundTask).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        WordChunkLoadCallback callback = new WordChunkLoadCallback(this, 0);
        MultiCallback callbackWrapper = new MultiCallback(19);
        Job observer = new Job(callback, callbackWrapper, Functions.EMPTY_ACTION);
        uiSub.subscribe(observer);

        disposables.add(observer);
        // This returns before the background work finishes, so the words reach the loader only
        // through the callback, not through the return value.
        return new ArrayList();
    }

    @Override
    public final void makeRequest() {
        // The inherited loaded flag is cleared before the new request starts.
        this.loaded = false;

        Timber.Forest logger = Timber.Forest;
        logger.tag("LoadWORD");
        logger.d("START makeRequest");

        // Registers a TranslateHolder for this loader with the SyncManager singleton, passing
        // true.
        SyncManager.getInstance().addListener(new TranslateHolder(this, 7), true);

        SyncManager instance = SyncManager.getInstance();
        instance.getClass();
        // The current document is updated with the AppUtils8.getAndroidId value only when a
        // document exists and the manager's active flag is set.
        UserDocument doc = SyncManager.currentDocument();
        if (doc != null && instance.active) {
            doc.update(AppUtils8.getAndroidId(App.instance));
        }
    }
}
