package unnamed;

import com.evvotec.englisheveryday.data_refactor.remote.response.PackWordsRawResponse;

import java.util.ArrayList;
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
     * flatmapItems, and the result passes through i(Schedulers.io()).
     */
    public final vo1 loadWords(final String packId) {
        Intrinsics.checkNotNullParameter(packId, "packId");
        // Each call gets its own list, handed to pageTransform, so results from separate loads
        // can't mix in one list.
        final ArrayList accumulated = new ArrayList<>();

        Single<PackWordsRawResponse> source = this.api.getPackWords(packId, 1000, 1);

        MultiStepCallback pageTransform = new MultiStepCallback(accumulated, this, packId, 1);

        ResultMapper flattenAll = new ResultMapper(pageTransform, 21);

        rac mapFlatten = new rac(source, flattenAll, 0);

        WordsStep flatmapItems = new WordsStep(25, this, packId);

        ResultMapper accumulatorToOutcome = new ResultMapper(flatmapItems, 20);

        return (new vo1(4, mapFlatten, accumulatorToOutcome))
                .i(Schedulers.io());
    }
}
