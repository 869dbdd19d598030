package unnamed;

import app.analytics.AppPrefs;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dictionary order kept on the device (AppPrefs' "key_order_dict_new"); with no saved order
 * the list is empty. The int argument of the constructor is not read.
 */
public final class DictionaryPrefsLocalRepositoryImpl implements ConversationRepository {

    public DictionaryPrefsLocalRepositoryImpl(int kind) {
    }

    @Override
    public final Single observe() {
        return Single.fromCallable(() -> {
            List saved = AppPrefs.getInstance().getOrderedDictionarySources();
            return saved != null ? saved : new ArrayList();
        });
    }

    @Override
    public final Completable reorder(List order) {
        Intrinsics.checkNotNullParameter(order, "order");
        return Completable.fromAction(() -> AppPrefs.getInstance().setOrderedDictionarySources(order));
    }
}
