/*
 * Runs a press-and-hold recording cycle through a LiveData state that starts LOCKED and accepts a
 * press only when READY. onPress stores the turn id and starts recording. onRelease flags an early
 * release, discards a hold under 500 ms, or locks the state and stops recording on an IO thread.
 * resetAndCancel returns to READY and cancels the repository recording in the background. Each
 * subscription is added to the scope's disposables.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controller for press-and-hold mic recording.
 */
public final class MicRecordingController {

    public final ProfileViewModel startRecording;
    public final HistoryViewModel stopRecording;
    public final CancelRecordingUseCase cancelRecording;
    public final BaseViewModel scope;
    public final RecordingCallback errorReporter;

    /**
     * setValue requires the main thread, so onRelease, reset and resetAndCancel must be called
     * there.
     */
    public final MutableLiveData state = new MutableLiveData(RecordingState.LOCKED);

    /**
     * Bound to the main looper; timeoutTask must be posted here for the removals below to cancel
     * it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public EventDispatcher4 timeoutTask;

    public boolean releaseRequested;
    public String turnId;
    public long recordStartMillis;

    public MicRecordingController(
            ProfileViewModel startRecordingUseCase,
            HistoryViewModel stopRecordingUseCase,
            CancelRecordingUseCase cancelRecordingUseCase,
            BaseViewModel scope,
            RecordingCallback errorReporter
    ) {
        Intrinsics.checkNotNullParameter(startRecordingUseCase, "startRecordingUseCase");
        Intrinsics.checkNotNullParameter(stopRecordingUseCase, "stopRecordingUseCase");
        Intrinsics.checkNotNullParameter(cancelRecordingUseCase, "cancelRecordingUseCase");
        this.startRecording = startRecordingUseCase;
        this.stopRecording = stopRecordingUseCase;
        this.cancelRecording = cancelRecordingUseCase;
        this.scope = scope;
        this.errorReporter = errorReporter;
    }


    public final void onPress(String assignedTurnId) {
        Intrinsics.checkNotNullParameter(assignedTurnId, "turnId");
        // Presses while LOCKED or RECORDING are ignored; this method itself does not change the
        // state.
        if (state.getValue() != RecordingState.READY) return;

        Timber.Forest.d("[MicRecording] press turn=" + assignedTurnId);
        turnId = assignedTurnId;
        releaseRequested = false;
        recordStartMillis = 0L;

        Completable single = startRecording.startRecording(turnId);
        single = single.observeOn(AndroidSchedulers.mainThread());

        final String finalTurnId = assignedTurnId;
        TaggedCallback error = new TaggedCallback(18, MicRecordingController.this, finalTurnId);
        CallbackAdapter8 ab = new CallbackAdapter8(new TurnCallback(assignedTurnId, this, 2), 18);
        // RxJava's CallbackCompletableObserver takes the error consumer first and the completion
        // action second, so the TurnCallback adapter handles errors and the TaggedCallback runs on
        // completion.
        CallbackCompletableObserver pair = new CallbackCompletableObserver(ab, error);

        single.subscribe(pair);
        scope.disposables.add(pair);
    }

    public final void onRelease() {
        // A release that arrives before recording has begun is only remembered; nothing is stopped
        // here.
        if (state.getValue() == RecordingState.READY) {
            releaseRequested = true;
            return;
        }
        if (state.getValue() != RecordingState.RECORDING) return;

        String localTurnId = turnId;
        if (localTurnId == null) return;

        long heldDuration = System.currentTimeMillis() - recordStartMillis;

        // Example: a hold of 320 ms is discarded with a TOO_SHORT hint, while a hold of 500 ms or
        // more is stopped normally.
        if (heldDuration < 500L) {
            // Too short — discard audio
            Timber.Forest.d("[MicRecording] too_short held=" + heldDuration + "ms turn=" + localTurnId + " — discarding");
            if (timeoutTask != null) mainHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            resetAndCancel(localTurnId);
            errorReporter.onHoldHint(ErrorReason.TOO_SHORT);
            return;
        }

        // Normal release
        if (timeoutTask != null) mainHandler.removeCallbacks(timeoutTask);
        timeoutTask = null;
        // Locking before the stop call means any new press is refused until reset sets READY
        // again.
        state.setValue(RecordingState.LOCKED);
        Timber.Forest.d("[MicRecording] release turn=" + localTurnId + " held=" + heldDuration + "ms");

        Single single = stopRecording.stopRecording(localTurnId);
        // The stop runs on an IO thread, and its result returns to the main thread for the
        // callbacks.
        single = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        CallbackAdapter8 success = new CallbackAdapter8(new TurnCallback(localTurnId, this, 0), 16);
        CallbackAdapter8 error = new CallbackAdapter8(new TurnCallback(localTurnId, this, 1), 17);
        CallbackObserver pair = new CallbackObserver(success, error);

        single.subscribe(pair);
        scope.disposables.add(pair);
    }


    public final void reset() {
        state.setValue(RecordingState.READY);
    }

    public final void resetAndCancel(String recIdToCancel) {
        if (timeoutTask != null) mainHandler.removeCallbacks(timeoutTask);
        timeoutTask = null;
        // The state is READY again before the cancel even starts, so a new press can be accepted
        // at once.
        state.setValue(RecordingState.READY);

        ShadowingAudioRepositoryImpl repo = (ShadowingAudioRepositoryImpl) cancelRecording.repository;
        repo.getClass();
        Completable flowable = Completable.fromAction(repo::cancelRecording);
        Completable completable = flowable.subscribeOn(Schedulers.io());
        completable = completable.observeOn(Schedulers.io());

        // guess: the completion action captures nothing and no file of the tree declares it, so it is RxJava's empty action
        Action onError = Functions.EMPTY_ACTION;
        TurnCallback onComplete = new TurnCallback(recIdToCancel, this, 3);
        CallbackAdapter8 ab = new CallbackAdapter8(onComplete, 19);
        // Here the TurnCallback adapter is in the error slot and the empty action in the
        // completion slot, so a successful cancel triggers nothing further.
        CallbackCompletableObserver pair = new CallbackCompletableObserver(ab, onError);

        completable.subscribe(pair);
        scope.disposables.add(pair);
    }
}
