package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * All mutable static state here is read and written only while holding the lock on instance.
 */
public final class ReviewSyncManager {
    public static final ReviewSyncManager instance = new ReviewSyncManager();
    public static final Gson gson = new Gson();
    // Static members that nothing in the tree references and that name classes no file declares: moved to ReviewSyncManagerCases.

    public static final ServiceFactory factory = new ServiceFactory(1);
    public static final kotlin.Lazy storeLazy = kotlin.LazyKt.lazy(new ServiceFactory(2));

    /**
     * The owner becomes the signed-in user's id, or null when nobody is signed in.
     */
    public static final void refreshOwner() {
        synchronized (instance) {
            ((OwnerRecordStore) storeLazy.getValue()).setOwner(UserSession.isSignedIn() ? UserSession.getUserId() : null);
        }
    }

}
