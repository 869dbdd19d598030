package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HistoryWord;
import app.database.HistoryWordDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method only builds a Completable or Single; the work runs when it is subscribed, and the
 * checks on the arguments run immediately, so a null fails at the call, not inside the task.
 */
public final class VocabRepositoryImpl implements SearchRepository {

    /**
     * Builds the helper from App.instance, so the application instance must already be set.
     */
    public static void initialize() {
        LoadingController.initializeInstance2(new app.database.DatabaseHelper(App.instance));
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
        // The lookup goes into the history list (m_history_word).
        return Completable.fromAction(() -> {
            initialize();
            LoadingController holder = LoadingController.getInstance();
            new HistoryWordDao(holder.openDatabase()).insertWordWithDetails(word, sourceLang, lookupWord);
            holder.closeDatabase();
        });
    }

    @Override
    public final Completable saveMeaning(String word, String mean) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(mean, "mean");
        return Completable.fromAction(() -> {
            initialize();
            LoadingController holder = LoadingController.getInstance();
            new HistoryWordDao(holder.openDatabase()).updateMean(word, mean);
            holder.closeDatabase();
        });
    }

    @Override
    public final Single observeRecent() {
        CallableTask callable = new CallableTask(this, 3);
        return Single.fromCallable(callable);
    }

    @Override
    public final Completable deleteHistory(HistoryWord word) {
        Intrinsics.checkNotNullParameter(word, "word");
        // The history list shows each word once, so every row of that word goes.
        return Completable.fromAction(() -> {
            initialize();
            LoadingController holder = LoadingController.getInstance();
            holder.openDatabase().delete("m_history_word", "word = ?", new String[]{word.getWord()});
            holder.closeDatabase();
        });
    }

    @Override
    public final Completable clearHistory() {
        // The sync takes no input, so there is nothing to check before building the task.
        MultiTaskHandler syncTask = new MultiTaskHandler(this, 22);
        return Completable.fromAction(syncTask);
    }
}
