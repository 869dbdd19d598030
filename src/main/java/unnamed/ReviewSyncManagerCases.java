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

/** Static members of {@link ReviewSyncManager} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. uploadPendingReviews stands again in
 * ReviewSyncManager as sync() (RemindReceiver calls it), on OwnerRecordStore's names. */
final class ReviewSyncManagerCases
{
    public static boolean syncScheduled;

    public static final void uploadPendingReviews() {
        if (UserSession.isSignedIn()) {
            String userId = UserSession.getUserId();
            List pending;
            synchronized (instance) {
                // While syncScheduled is set, calls return without uploading. Nothing in this
                // class clears it again.
                if (syncScheduled) {
                    return;
                }
                OwnerRecordStore ownerRecordStore = (OwnerRecordStore) storeLazy.getValue();
                OtherToolsBinding storage = ownerRecordStore.storage;
                // Only reviews stored for the signed-in owner are uploaded
                if (StringsKt.isBlank(userId) || !Intrinsics.areEqual(((SharedPreferences) storage.preferences).getString("owner", null), userId)) {
                    pending = CollectionsKt.emptyList();
                } else {
                    // At most 50 of the filtered, sorted entries go into one batch.
                    pending = CollectionsKt.take(CollectionsKt.sorted(ownerRecordStore.filterRecent(storage.readEntries()), new SortComparator3(10)), 50);
                }
                if (!pending.isEmpty()) {
                    // This is set inside the lock, so concurrent callers cannot build a second
                    // batch. The network call itself runs outside the lock.
                    syncScheduled = true;
                }
            }
            if (!pending.isEmpty()) {
                Single single = ((NotificationApi2) ApiClientHolder.client.invoke()).postLocalNotification(new LocalNotificationBatch(pending)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                UploadTask upload = new UploadTask(pending, userId);
                CallbackAdapter3 consumer = new CallbackAdapter3(upload, 6);
                SwitchCallback sw = new SwitchCallback(28);
                CallbackAdapter3 consumer2 = new CallbackAdapter3(sw, 7);
                single.subscribe(new CallbackObserver(consumer, consumer2));
            }
        }
    }
}
