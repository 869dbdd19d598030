/*
 * Fetches a pack's words through VocabularyApi and writes the resulting rows into the pack word
 * cache, exposing the whole job as one Completable that loadWords builds.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.remote.response.PackWordsRawResponse;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PackWordsRepository {
    public final VocabularyApi api;
    public final PackDao packDao;

    public PackWordsRepository(VocabularyApi api, PackDao packDao) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(packDao, "packDao");
        this.api = api;
        this.packDao = packDao;
    }

    /**
     * Builds a new pipeline on each call: the API source goes through pageTransform, then through
     * flatmapItems, subscribed on Schedulers.io().
     */
    public final Completable loadWords(final String packId) {
        Intrinsics.checkNotNullParameter(packId, "packId");
        // A new empty list is made on every call and handed to pageTransform, so two loadWords
        // calls never share accumulated results.
        final ArrayList accumulated = new ArrayList<>();

        Single<PackWordsRawResponse> source = this.api.getPackWords(packId, 1000, 1);

        MultiStepCallback pageTransform = new MultiStepCallback(accumulated, this, packId, 1);

        ResultMapper flattenAll = new ResultMapper(pageTransform, 21);

        Single mapFlatten = source.flatMap(flattenAll);

        // The fetched rows are written to the pack word cache (insert or replace).
        CachePackWordDaoImpl dao = (CachePackWordDaoImpl) this.packDao;
        // fromAction defers the write until the Completable is subscribed; performBlocking runs
        // every insert on one connection inside one write transaction, so a failing row aborts the
        // whole batch.
        Function1 flatmapItems = rows -> Completable.fromAction(() -> DBUtil.performBlocking(dao.database, false, true, connection -> {
            for (Object row : (List) rows) dao.cache.insert(connection, (PackWordCacheEntry) row);
            return null;
        }));

        ResultMapper accumulatorToOutcome = new ResultMapper(flatmapItems, 20);

        return mapFlatten.flatMapCompletable(accumulatorToOutcome)
                .subscribeOn(Schedulers.io());
    }
}
