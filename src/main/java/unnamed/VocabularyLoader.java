/*
 * Pages vocabulary words from realtime database references into a list. reloadData listens on the
 * downloaded-vocab ref when set, else on the vocab ref; parseItems converts a response on the io
 * scheduler and returns an empty list at once, with results arriving later through
 * ListLoadConsumer. sortWords reorders the full list and restarts paging at chunk 0, and
 * onScrolledTo asks for the next chunk near the end of the shown items. Each subscription goes
 * into disposables, so clearing it cancels loads in flight.
 */
package unnamed;

import app.error.AppException;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import timber.log.Timber;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class VocabularyLoader extends ListDataSource implements CachedWordList {
    public ArrayList cachedWords;
    public RealtimeNodeRef downloadedVocabRef;
    public int chunkSize;
    /**
     * Number of chunks requested so far, which is also the index of the next chunk to load.
     */
    public int loadedChunk;
    public ArrayList pendingItems;
    public boolean loading;
    public RealtimeNodeRef vocabRef;
    /**
     * Scroll-triggered loads stop once loadedChunk reaches this count.
     */
    public int totalChunks;
    public VocabSorter sorter;
    /**
     * Full list that chunks are cut from; sorting and scroll paging do nothing while it is null.
     */
    public List words;
    public boolean reachedEnd;
    public RealtimeNodeRef userVocabRef;
    public CompositeDisposable disposables;
    public VocabFolder folder;

    /**
     * Null when no user is logged in or the user id is empty; otherwise the users, id,
     * downloaded_vocab path.
     */
    public static RealtimeNodeRef getDownloadedVocabRef() {
        if(UserSession.isLoggedIn()) {
            String userId = UserSession.getUserId();
            boolean isEmpty = TextUtils.isEmpty(userId);
            if(!isEmpty) {
                return Helpers.buildUrl("users", userId, "downloaded_vocab");
            }
            return null;
        }
        return null;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to VocabularyLoaderCases.

    public static void resetVocabFolderName() {
        // Attaches a CallbackAdapter5 listener to the folder_name_v2 child 1111 under the user's
        // vocab node; logged out or with an empty id, nothing happens.
        if(UserSession.isLoggedIn()) {
            String userId = UserSession.getUserId();
            boolean isNotEmpty = !TextUtils.isEmpty(userId);
            if(isNotEmpty) {
                FirestoreProvider.getInstance().reference("users").child(userId).child("vocab").child(
                        "folder_name_v2").child("1111").addListener(new CallbackAdapter5(2));

            }

        }
    }

    /**
     * Null under the same logged-out or empty-id rules; otherwise the user's child of
     * downloaded_vocab_info.
     */
    public static RealtimeNodeRef getDownloadedVocabInfoRef() {
        if(UserSession.isLoggedIn()) {
            String userId = UserSession.getUserId();
            boolean isNotEmpty = !TextUtils.isEmpty(userId);
            if(isNotEmpty) {
                return FirestoreProvider.getInstance().reference("downloaded_vocab_info").child(userId);
            }
            return null;

        }
        return null;
    }

    public final void loadChunk(int chunkIndex) {
        // Already requested chunks are skipped: with loadedChunk 3, index 2 returns at once while
        // index 3 loads and sets it to 4.
        if(chunkIndex < this.loadedChunk) {
            return;
        }

        // Advanced before the async work starts, so a repeat call for the same index while it
        // loads does nothing.
        this.loadedChunk = chunkIndex + 1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // A zero-delay timer on the computation scheduler hops to io, where IndexedLoadTask builds
        // the chunk, then results return on the main thread.
        Observable single = Observable.timer(0, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(
                Schedulers.io()).map(new IndexedLoadTask(this, chunkIndex, 11)).observeOn(
                AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver(new ListLoadConsumer(this, 1), new MultiCallback(25),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        // Kept in disposables so clearing them cancels the pending load.
        this.disposables.add(observer);
    }

    @Override
    public final void sortWords(SortOrder sortOrder) {
        if(this.words != null && !this.words.isEmpty()) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("LoadWORD");
            logger.d(new StringBuilder("RealtimeDB: Sorting ").append(this.words.size()).append(
                    " words by ").append(sortOrder).toString());
            // Cases follow the ordinal; ordinal 1 and others leave the order as is, yet paging
            // still restarts below.
            switch(sortOrder.ordinal()) {
                case 0: {
                    Collections.sort(this.words, new WordComparator(7));
                    break;
                }
                case 2: {
                    // Collections.sort is stable, so the later comparator sets the main order and
                    // this one breaks its ties.
                    Collections.sort(this.words, new WordComparator(3));
                    Collections.sort(this.words, new WordComparator(4));
                    break;
                }
                case 3: {
                    Collections.sort(this.words, new WordComparator(5));
                    break;
                }
                case 4: {
                    Collections.sort(this.words, new WordComparator(6));
                    break;
                }
                default:
                    break;
            }

            // Shown items are dropped and paging reset so chunk 0 is rebuilt from the new order.
            this.items.clear();
            this.loadedChunk = 0;
            this.loadChunk(0);
        }
    }

    @Override
    public final ArrayList getItems() {
        // A copy, so callers cannot change words through it; empty when nothing is loaded.
        return this.words != null ? new ArrayList(this.words) : new ArrayList();
    }

    @Override
    public final void onScrolledTo(int index) {
        if(this.words != null && (index >= 0) && (this.loadedChunk < this.totalChunks)) {
            // Being within 30 items of the end triggers the next chunk: with 100 shown, index 70
            // or above loads.
            if(index >= this.items.size() - 30) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("LoadWORD");
                logger.d(new StringBuilder("RealtimeDB: Scroll trigger chunk ").append(
                        this.loadedChunk + 1).toString());
                this.loadChunk(this.loadedChunk);
            }
        }
    }

    @Override
    public final List parseItems(Object data) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("LoadWORD");
        logger.d("RealtimeDB: START getItemsFromResponse");
        // Parsing runs in CallableTask2 on io; the caller gets an empty list at once and
        // ListLoadConsumer receives the parsed items on the main thread.
        Observable single = Observable.fromCallable(new CallableTask2(21, this, data)).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver(new ListLoadConsumer(this, 0), new MultiCallback(24),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        this.disposables.add(observer);
        return new ArrayList();
    }

    @Override
    public final void reloadData() {
        RealtimeNodeRef vocabRef = this.vocabRef;
        this.loadFinished = false;
        RealtimeNodeRef downloadedVocabRef = this.downloadedVocabRef;
        if(downloadedVocabRef != null) {
            this.pendingItems.clear();
            downloadedVocabRef.addListener(new CallbackDispatcher9(this, 12));
            return;
        }

        if(vocabRef != null) {
            // Removing first keeps repeated reloads from registering this loader twice.
            vocabRef.removeListener(this);
            vocabRef.addListener(this);
            return;
        }

        // With neither reference set, the load ends with an AppException.
        this.deliverResult(new AppException(""));
    }

    /**
     * Re-registers this loader on the userVocabRef child for each key: all snapshot children when
     * unsubscribeAll is true, else just the snapshot's own key; null keys or a null userVocabRef
     * are skipped.
     */
    public final void resubscribe(NodeSnapshot dataSnapshot, boolean unsubscribeAll) {
        RealtimeNodeRef userVocabRef = this.userVocabRef;
        if(unsubscribeAll) {
            SnapshotChildren children = dataSnapshot.getChildren();
            Iterator it = (Iterator) children.iterator;
            while(it.hasNext()) {
                ChildNode child = (ChildNode) it.next();
                RealtimeNodeRef ref = ((NodeSnapshot) children.owner).reference.child(child.key.asString);
                NodeValues.wrap(child.value);
                if(userVocabRef != null && ref.getKey() != null) {
                    // Each child is reset, then its listener removed and added back, as reloadData
                    // does for vocabRef.
                    userVocabRef.child(ref.getKey()).reset();
                    userVocabRef.child(ref.getKey()).removeListener(this);
                    userVocabRef.child(ref.getKey()).addListener(this);
                }
            }
        }
        else if(userVocabRef != null) {
            RealtimeNodeRef ref = dataSnapshot.reference;
            if(ref.getKey() != null) {
                userVocabRef.child(ref.getKey()).reset();
                userVocabRef.child(ref.getKey()).removeListener(this);
                userVocabRef.child(ref.getKey()).addListener(this);
            }
        }
    }
}
