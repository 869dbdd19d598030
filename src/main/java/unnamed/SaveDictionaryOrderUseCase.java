package unnamed;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

/**
 * Saves the user's order of the dictionary sources through the dictionary prefs repository.
 */
public final class SaveDictionaryOrderUseCase {
    public final ConversationRepository repository;

    public SaveDictionaryOrderUseCase(ConversationRepository repository) {
        this.repository = repository;
    }

    public final Completable execute(List order) {
        return repository.reorder(order);
    }
}
