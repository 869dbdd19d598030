package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HistoryWord;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method only builds a task object. The work itself lives in the task classes, and the checks
 * on the arguments run immediately, so a null fails at the call, not inside the task.
 */
public final class VocabRepositoryImpl implements SearchRepository {

    /**
     * Builds the helper from App.instance, so the application instance must already be set.
     */
    public static void initialize() {
        LoadingController.initializeInstance2(new EnglishDatabaseHelper(App.instance));
    }

    @Override
    public final Single observeHistory() {
        CallableTask callable = new CallableTask(this, 4);
        return Single.fromCallable(callable);
    }

    @Override
    public final Completable search(
            String word, String sourceLang, String lookupWord
    ) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(lookupWord, "lookupWord");
        DefinitionFetchTask fetchCallback = new DefinitionFetchTask(
                this, word, sourceLang, lookupWord
        );
        return new DeferredOperation(fetchCallback, 1);
    }

    @Override
    public final Completable saveMeaning(String word, String mean) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(mean, "mean");
        SaveMeaningTask task = new SaveMeaningTask(this, word, mean);
        return new DeferredOperation(task, 1);
    }

    @Override
    public final Single observeRecent() {
        CallableTask callable = new CallableTask(this, 3);
        return Single.fromCallable(callable);
    }

    @Override
    public final Completable deleteHistory(HistoryWord word) {
        Intrinsics.checkNotNullParameter(word, "word");
        SaveHistoryTask historyCallback = new SaveHistoryTask(this, word);
        return new DeferredOperation(historyCallback, 1);
    }

    @Override
    public final Completable clearHistory() {
        // The sync takes no input, so there is nothing to check before building the task.
        MultiTaskHandler syncTask = new MultiTaskHandler(this, 22);
        return new DeferredOperation(syncTask, 1);
    }
}
