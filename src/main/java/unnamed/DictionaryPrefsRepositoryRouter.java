/*
 * Routes each dictionary-order call at the moment it is made. config.select receives the local
 * store, the sync backend and the key "dictionary_prefs", and the object it returns handles
 * observe or reorder. Because selection happens on every call, this object caches no choice.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every dictionary-order call to whichever source config.select returns for the key
 * "dictionary_prefs", given the local source and the sync backend.
 */
public final class DictionaryPrefsRepositoryRouter implements ConversationRepository {

    public final DictionaryPrefsLocalRepositoryImpl local;
    public final CachedConversationRepository backend;
    public final SyncKeyFilter config;

    public DictionaryPrefsRepositoryRouter(DictionaryPrefsLocalRepositoryImpl local, CachedConversationRepository backend, SyncKeyFilter config) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(config, "config");
        this.local = local;
        this.backend = backend;
        this.config = config;
    }

    @Override
    public final Single observe() {
        // The result is cast to ConversationRepository, so select must return one of the two
        // sources given to it.
        return ((ConversationRepository) this.config.select(this.local, this.backend, "dictionary_prefs")).observe();
    }

    @Override
    public final Completable reorder(List order) {
        // A null order throws here, before any source is selected.
        Intrinsics.checkNotNullParameter(order, "order");
        return ((ConversationRepository) this.config.select(this.local, this.backend, "dictionary_prefs")).reorder(order);
    }
}
