package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements several single-method callback interfaces by forwarding to {@code target};
 * {@code kind} selects the target's type and the behaviour.
 */
public final class CallbackDispatcher
        implements io.reactivex.rxjava3.functions.Action,
        Consumer2, EventListener2, OnSuccessListener,
        OnFailureListener, CallbackAction, Transformer2, SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void run() {
        // Kind 0 clears the loading flag; every other kind clears the stored streak data.
        switch (kind) {
            // Kinds 0, 1, 2, 3, 4, 10, 11, 12, 27, 28: no caller builds them; no construction in the build or the group passes them; moved to CallbackDispatcherCases.
            default:
                StreakDataCleaner cleaner = (StreakDataCleaner) target;
                // The database clear runs blocking, then the "streak" entry is removed from the
                // memory cache and the disk cache.
                DatabaseUtils.performBlocking(((StreakDao) cleaner.dao).database, false, true, new MultiFunction(13));
                ((KeyValueCache) cleaner.memoryCache).remove("streak");
                ((KeyValueStore) cleaner.diskCache).remove("streak");
                break;
        }
    }

    @Override
    public void accept(Object t) {
        // Kinds not listed here (0, 5–8, 12, 13, 18) reach the default and cast target to
        // SelveBexObserver. A mismatched target throws ClassCastException.
        switch (kind) {
        // Kinds 0, 1, 2, 3, 4, 10, 11, 12, 27, 28: no caller builds them; no construction in the build or the group passes them; moved to CallbackDispatcherCases.
            // Kinds 9, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcherCases.
            default:
                ((SelveBexObserver) target).invoke(t);
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        // Only kind 12 uses PullChangesTransform; every other kind casts target to
        // ExploreItemHandler.
        switch (kind) {
            // Kinds 0, 1, 2, 3, 4, 10, 11, 12, 27, 28: no caller builds them; no construction in the build or the group passes them; moved to CallbackDispatcherCases.
            // The default branch (an explore item handler target, declared nowhere; no construction passes one) moved to
            // CallbackDispatcherUnbuiltCases.
            default:
                return t;
        }
    }

    @Override
    public void onEvent(DisposableObserverBridge disposableObserverBridge) {
                // This method ignores kind, so the target must be a StreakRepository.
                StreakRepository streakRepository = (StreakRepository) target;

                String uid = UserSession.getUserId();
                DocumentHandle streakRef;
                // With an empty user id nothing is listened to, and the observer completes at
                // once.
                if (uid.isEmpty()) {
                    streakRef = null;
                } else {
                    streakRef = FirebaseFirestore.b().a("users").g(uid);
                }
                if (streakRef == null) {
                    disposableObserverBridge.complete();
                    return;
                }

                ListenerHandle registration =
                        streakRef.addListener(
                                new StreakSnapshotListener(
                                        disposableObserverBridge,
                                        streakRepository));
                CancelAction cancelAction = new CancelAction(registration, 1);

                // Disposing the observer runs the CancelAction built from the listener
                // registration.
                DisposableHelper.set(disposableObserverBridge, new ActionDisposable(cancelAction));
    }

    @Override
    public void onFailure(Exception exception) {
        // This method ignores kind. An error that arrives after completion is dropped, so the
        // observer completes only once.
        CallbackObserver2 observer = (CallbackObserver2) target;
            Intrinsics.checkNotNullParameter(exception, "it");
            if (!observer.isDisposed()) {
                    observer.error(exception);
                }
    }

    @Override
    public void onSuccess(Object result) {
        ((LambdaDispatcher) target).invoke(result);
    }

    @Override
    public void onRefresh() {
        ((ExploreTabFragment) target).getViewModel().refresh();
    }
}
