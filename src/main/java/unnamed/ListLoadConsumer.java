/*
 * Receives results for VocabularyLoader's paged word loading, with mode choosing the stage. Mode 0
 * takes the full converted word list, resets the loader's paging state and starts at chunk 0; mode
 * 1 appends one loaded chunk to items and runs a ChunkTask over it off the main thread; any other
 * mode receives that task's result and calls j() on the loader.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import timber.log.Timber;
import com.evvotec.englisheveryday.entities.ItemHeaderWord;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class ListLoadConsumer implements Consumer2 {

    public final int mode;
    public final VocabularyLoader owner;

    public ListLoadConsumer(VocabularyLoader vocabularyLoader, int mode) {
        this.mode = mode;
        this.owner = vocabularyLoader;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                Timber.Forest logger3 = Timber.Forest;
                logger3.b(StringUtils.tagged(logger3, "LoadWORD", "RealtimeDB: converted ").append(list.size()).append(" words").toString());

                // Ceiling division into chunks of 100: 250 words give (250 + 99) / 100 = 3 chunks,
                // 200 give 2, and an empty list gives 0.
                int size = (list.size() + 99) / 100;
                VocabularyLoader loader = this.owner;
                loader.words = list;
                loader.totalChunks = size;
                loader.chunkSize = 100;
                loader.loadedChunk = 0;
                loader.items.clear();
                // An empty list, or one holding only a header item, is copied straight into items
                // and the chunked load is skipped.
                if (list.isEmpty() || (list.size() == 1 && (list.get(0) instanceof ItemHeaderWord))) {
                    loader.items.addAll(list);
                    loader.j();
                    return;
                }

                loader.loadChunk(0);
                return;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                VocabularyLoader owner = this.owner;
                owner.items.addAll(arrayList);
                owner.j();
                Timber.Forest chunkLogger = Timber.Forest;
                chunkLogger.b(StringUtils.tagged(chunkLogger, "LoadWORD", "RealtimeDB: Chunk loaded, total: ").append(this.owner.items.size()).toString());
                CompositeDisposable disposables = owner.disposables;
                ChunkTask chunkSource = new ChunkTask(arrayList, 1);
                // The task runs on the io scheduler and its result comes back on the main thread,
                // where a mode 2 consumer of the same loader receives it.
                Observable single = Observable.fromCallable(chunkSource).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ListLoadConsumer accept = new ListLoadConsumer(owner, 2);

                MultiCallback multiCallback = new MultiCallback(26);
                LambdaObserver job = new LambdaObserver(accept, multiCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                single.subscribe(job);

                // The observer is kept in the loader's disposables, so disposing them also cancels
                // this pending task.
                disposables.add(job);
                return;
            default:
                List list3 = (List) obj;
                this.owner.j();
                return;
        }
    }
}
