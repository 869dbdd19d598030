package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * The dictionary order (the "dictionary_prefs" sync key): observe gives the saved list of
 * dictionary sources, reorder saves a new order (the Completable the order screen subscribes to).
 */
public interface ConversationRepository {
    Single observe();

    Completable reorder(List order);
}
