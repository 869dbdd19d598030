/*
 * Search history facade that forwards each SearchRepository call to a delegate picked at call
 * time. resolveDelegate passes the local and backend repositories, with the key "search_history",
 * to config.select and casts the result. The choice is therefore made again on every call and can
 * change between calls. The parameter null checks run first and throw before any delegate is
 * chosen.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import com.evvotec.englisheveryday.entities.HistoryWord;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryRepository implements SearchRepository {
    public final VocabRepositoryImpl local;
    public final SearchCacheRepository backend;
    public final SyncKeyFilter config;

    public SearchHistoryRepository(VocabRepositoryImpl local, SearchCacheRepository backend, SyncKeyFilter config) {
        // These Kotlin null checks throw at construction rather than on the first forwarded call.
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(config, "config");
        this.local = local;
        this.backend = backend;
        this.config = config;
    }

    @Override
    public final Single observeHistory() {
        return resolveDelegate().observeHistory();
    }

    @Override
    public final Completable search(String word, String sourceLang, String lookupWord) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(lookupWord, "lookupWord");
        return resolveDelegate().search(word, sourceLang, lookupWord);
    }

    @Override
    public final Completable saveMeaning(String word, String mean) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(mean, "mean");
        return resolveDelegate().saveMeaning(word, mean);
    }

    @Override
    public final Single observeRecent() {
        return resolveDelegate().observeRecent();
    }

    @Override
    public final Completable deleteHistory(HistoryWord word) {
        Intrinsics.checkNotNullParameter(word, "word");
        return resolveDelegate().deleteHistory(word);
    }

    @Override
    public final Completable clearHistory() {
        return resolveDelegate().clearHistory();
    }

    public final SearchRepository resolveDelegate() {
        VocabRepositoryImpl local = this.local;
        // The returned object must implement SearchRepository or the cast throws
        // ClassCastException; nothing is cached, so config is consulted each time.
        return (SearchRepository) this.config.select(local, this.backend, "search_history");
    }
}
