package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Handles a failed ad load: retries after a delay for `AD_NOT_VERIFIED` (while fewer than 6 attempts
 * were made), shows the mapped message for other blocks, retries on a network error when the slot is 0,
 * and otherwise reports the ad as not completed.
 */
public final class AdLoadRetryHandler implements Function1 {

    public final int retryCount;
    public final TutorSession host;
    public final int adSlot;
    public final String placementId;

    public AdLoadRetryHandler(int retryCount, int adSlot, TutorSession host, String placementId) {
        this.retryCount = retryCount;
        this.host = host;
        this.adSlot = adSlot;
        this.placementId = placementId;
    }

    @Override
    public final Object invoke(Object o) {
        TutorSession session = host;
        Scheduler scheduler = session.scope;
        Scheduler dispatcher = session.dispatcher;
        Throwable error = (Throwable) o;
        ApiError state = ApiError.from(error);
        // With retryCount at 6 or more, AD_NOT_VERIFIED falls through to the Blocked branch below
        // and is shown as a message instead.
        if ((state instanceof ApiError.Blocked) && ((ApiError.Blocked) state).getBlock().getCode() == BlockCode.AD_NOT_VERIFIED && retryCount < 6) {
            // retry the load 1.5 s later
            CompositeDisposable disposables = session.disposables;
            // The timer waits on dispatcher, and the retry runs on the session scope scheduler.
            Completable loadRetry =
                    Completable.timer(1_500L, TimeUnit.MILLISECONDS, dispatcher)
                            .observeOn(scheduler);
            // The retry claims the same reward again, one attempt further on.
            Disposable subscriber = loadRetry.subscribe(() -> session.grantReward(adSlot, retryCount + 1, placementId));
            // Held in the session's disposables so disposing them cancels a pending retry.
            disposables.add(subscriber);
        } else if (state instanceof ApiError.Blocked) {
            // show informational popup or short toast based on block code
            BlockOutcome block = TutorUi.resolveBlockState(((ApiError.Blocked) state).getBlock(), false);
            // Block states of any other type emit nothing.
            if (block instanceof PopupOutcome) {
                session.emit(new PopupInfo(((PopupOutcome) block).getEvent()));
            } else if (block instanceof ToastEvent3) {
                session.emit(new ToastEvent(((ToastEvent3) block).kind));
            }
        } else if (Intrinsics.areEqual(state, ApiError.NetworkError.INSTANCE)) {
            // Only slot 0 retries on a network error. retryCount is passed on, not checked here.
            if (adSlot == 0) {
                // retry the load 2 s later
                CompositeDisposable disposables = session.disposables;
                Completable loadRetry =
                        Completable.timer(2L, TimeUnit.SECONDS, dispatcher)
                                .observeOn(scheduler);
                ActionDispatcher4 retryAction = new ActionDispatcher4(session, placementId, retryCount, 4);
                Disposable subscriber = loadRetry.subscribe(retryAction);
                disposables.add(subscriber);
            } else {
                session.emit(new ToastEvent(ToastKind.T4_AD_NOT_COMPLETED));
            }
        } else if (Intrinsics.areEqual(state, ApiError.UnknownError.INSTANCE) || Intrinsics.areEqual(state, ApiError.RecordingError.INSTANCE)) {
            session.emit(new ToastEvent(ToastKind.T4_AD_NOT_COMPLETED));
        } else {
            // Any error state not handled above throws.
            throw new NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }
}
