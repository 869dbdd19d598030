package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.text.StringsKt;


import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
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

    /**
     * Set while an upload is in flight, so a second call builds no second batch; the upload's end
     * clears it.
     */
    public static boolean syncScheduled;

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

    /**
     * Uploads the signed-in owner's stored local notifications (from ReviewSyncManagerCases'
     * uploadPendingReviews, on this store's names): at most 50, oldest first, in one batch; the sent
     * ones leave the store. A failed upload keeps them for the next call.
     */
    public static final void sync() {
        if (UserSession.isSignedIn()) {
            String userId = UserSession.getUserId();
            List pending;
            synchronized (instance) {
                if (syncScheduled) {
                    return;
                }
                OwnerRecordStore ownerRecordStore = (OwnerRecordStore) storeLazy.getValue();
                SharedOwnerStore storage = ownerRecordStore.storage;
                // Only entries stored for the signed-in owner are uploaded
                if (StringsKt.isBlank(userId) || !Intrinsics.areEqual(storage.prefs.getString("owner", null), userId)) {
                    pending = CollectionsKt.emptyList();
                } else {
                    pending = CollectionsKt.take(CollectionsKt.sortedWith(ownerRecordStore.filterRecent(storage.loadEntries()), new SortComparator3(10)), 50);
                }
                if (!pending.isEmpty()) {
                    syncScheduled = true;
                }
            }
            if (!pending.isEmpty()) {
                Single single = ((NotificationApi) ApiClientHolder.client.invoke()).postLocalNotification(new LocalNotificationBatch(pending)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                single.subscribe(response -> {
                    ArrayList sentIds = new ArrayList();
                    for (Object item : pending) {
                        sentIds.add(((LocalNotificationItem) item).getClientId());
                    }
                    synchronized (instance) {
                        ((OwnerRecordStore) storeLazy.getValue()).removeOwnedEntries(userId, sentIds);
                        syncScheduled = false;
                    }
                }, error -> {
                    synchronized (instance) {
                        syncScheduled = false;
                    }
                    Timber.Forest.tag("LocalNotiReport");
                    Timber.Forest.e((Throwable) error, "report failed");
                });
            }
        }
    }

}
