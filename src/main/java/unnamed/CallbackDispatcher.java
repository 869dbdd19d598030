package unnamed;

import androidx.room.util.DBUtil;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Collections;
import java.util.Map;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements several single-method callback interfaces by forwarding to {@code target};
 * {@code kind} selects the target's type and the behaviour.
 */
public final class CallbackDispatcher
        implements io.reactivex.rxjava3.functions.Action,
        Consumer2, ObservableOnSubscribe, OnSuccessListener,
        OnFailureListener, Transformer2, SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void run() {
        // Every built kind (5) clears the stored streak data.
        switch (kind) {
            // Kinds 0, 1, 2, 3, 4, 10, 11, 12, 27, 28: no caller builds them; no construction in the build or the group passes them; moved to CallbackDispatcherCases.
            default:
                StreakRepository cleaner = (StreakRepository) target;
                // The database clear runs blocking, then the "streak" watermark and the queued
                // "streak" ops are removed.
                DBUtil.performBlocking(((VocabDaoImpl) cleaner.cacheDao).database, false, true, new MultiFunction(13));
                ((SyncStateDaoImpl) cleaner.stateDao).remove("streak");
                ((PendingOpDaoImpl) cleaner.pendingDao).removeAll("streak");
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
    public void subscribe(ObservableEmitter disposableObserverBridge) {
                // This method ignores kind (the built kind is 6, over the Firebase streak source).
                String uid = UserSession.getUserId();
                DocumentReference streakRef;
                // With an empty user id nothing is listened to, and the observer completes at
                // once.
                if (uid.isEmpty()) {
                    streakRef = null;
                } else {
                    streakRef = FirebaseFirestore.getInstance().collection("users").document(uid);
                }
                if (streakRef == null) {
                    disposableObserverBridge.onComplete();
                    return;
                }

                // Each snapshot emits the user's stored "streak" map (the one StreakLoader writes), or
                // an empty map when the document holds none, as the backend source does.
                ListenerRegistration registration = streakRef.addSnapshotListener((snapshot, error) -> {
                    if (error != null) {
                        disposableObserverBridge.tryOnError(error);
                        return;
                    }
                    Object streak = snapshot != null ? snapshot.get("streak") : null;
                    disposableObserverBridge.onNext(streak instanceof Map ? streak : Collections.emptyMap());
                });

                // Disposing the observer removes the listener registration.
                disposableObserverBridge.setCancellable(registration::remove);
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
