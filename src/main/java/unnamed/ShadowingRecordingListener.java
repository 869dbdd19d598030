/*
 * Turns recording callbacks into updates of the view model's current ExerciseState and into
 * one-off localized messages sent through its events. Start, reset, a denied permission and hold
 * hints copy the state with the record state set to RECORDING or IDLE. A finished recording sets
 * SCORING with the file path, sends the audio for scoring and hands the score or the error to
 * StateUpdateHandler. Every state write is skipped while the current state is null.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import app.bind.SingleLiveEvent;

import android.content.Context;

import com.new4english.learnenglish.R;

import java.io.File;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowingRecordingListener implements RecordingCallback {
    /**
     * Every callback reads and writes this view model's mutableScore and events; the listener
     * keeps no state of its own.
     */
    public final PracticeViewModel2 viewModel;

    public ShadowingRecordingListener(PracticeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPermissionDenied(String turnId) {
        // turnId is only checked for null; it does not choose which item gets updated.
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        final PracticeViewModel2 viewModel = this.viewModel;
        final MutableLiveData<ExerciseState> mutableScore = viewModel.mutableScore;
        ExerciseState exerciseState = mutableScore.getValue();
        if (exerciseState != null) {
            mutableScore.setValue(ExerciseState.copyOf(exerciseState, 0, false, false, null, null, null, false, RecordState.IDLE, null, null, null, false, 7935));
        }
        // The message is posted even when there is no exercise state yet.
        viewModel.events.setValue(viewModel.appContext.getString(R.string.permission_mic_required));
    }

    @Override
    public final void onRecordingFinished(String turnId, String filePath) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        final PracticeViewModel2 viewModel = this.viewModel;
        final MutableLiveData<ExerciseState> mutableScore = viewModel.mutableScore;
        final ExerciseState exerciseState = mutableScore.getValue();
        // Without a current state nothing is scored: there is no SCORING copy and no upload.
        if (exerciseState == null) {
            return;
        }
        ExerciseState exerciseState2 = mutableScore.getValue();
        if (exerciseState2 != null) {
            mutableScore.setValue(ExerciseState.copyOf(exerciseState2, 0, false, false, null, null, null, false, RecordState.SCORING, filePath, null, null, false, 7423));
        }
        ScoreShadowingUseCase scoreShadowingSource = viewModel.scoreShadowing;
        // For example, a 64,044-byte file gives (64044 − 44) × 1000 / 32000 = 2000 ms. A file of
        // 44 bytes or less, or a missing file (length 0), gives 0.
        long audioBytes;
        // duration in milliseconds of the audio data after the 44-byte header
        ScoreInput scoreInput = new ScoreInput(exerciseState.currentItem().getSentence(), filePath, (audioBytes = new File(filePath).length() - 44L) > 0L ? audioBytes * 1000 / 32000L : 0L);
        ReadingPracticeRepositoryImpl readingPracticeRepositoryImpl = scoreShadowingSource.repository;
        // The repository uploads the file as "audio" named shadowing.wav with the sentence text and
        // the duration in ms as text parts, and answers the score directly. The request runs on the
        // io scheduler, and results are delivered on the main thread; a failure becomes a failed
        // score (StateUpdateHandler's default kind).
        Disposable observer = readingPracticeRepositoryImpl.scoreShadowing(scoreInput.sentenceText, scoreInput.audioPath, scoreInput.durationMs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(score -> new StateUpdateHandler(viewModel, 4).invoke(score), error -> new StateUpdateHandler(viewModel, 5).invoke(error));
        // Keeping the subscription in the view model's disposables ties its lifetime to that
        // collection.
        viewModel.disposables.add(observer);
    }

    @Override
    public final void onRecordingStarted(String turnId) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        final MutableLiveData<ExerciseState> mutableScore = viewModel.mutableScore;
        ExerciseState exerciseState = mutableScore.getValue();
        if (exerciseState == null) {
            return;
        }
        // This is the same copy call as reset and denial, but with RECORDING instead of IDLE.
        mutableScore.setValue(ExerciseState.copyOf(exerciseState, 0, false, false, null, null, null, false, RecordState.RECORDING, null, null, null, false, 7935));
    }

    @Override
    public final void onRecordingReset(String turnId) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        final MutableLiveData<ExerciseState> mutableScore = viewModel.mutableScore;
        ExerciseState exerciseState = mutableScore.getValue();
        if (exerciseState == null) {
            return;
        }
        mutableScore.setValue(ExerciseState.copyOf(exerciseState, 0, false, false, null, null, null, false, RecordState.IDLE, null, null, null, false, 7935));
    }

    @Override
    public final void onMaxDurationReached() {
        // Nothing changes in the state here; only the max-duration message is posted.
        viewModel.events.setValue(viewModel.appContext.getString(R.string.ai_conversation_shadowing_max_duration_reached));
    }

    @Override
    public final void onHoldHint(ErrorReason reason) {
        Context context;
        int intValue;
        final PracticeViewModel2 viewModel = this.viewModel;
        context = viewModel.appContext;
        final MutableLiveData<ExerciseState> mutableScore = viewModel.mutableScore;
        ExerciseState exerciseState = mutableScore.getValue();
        if (exerciseState != null) {
            // The record state goes back to IDLE before the hint is chosen.
            mutableScore.setValue(ExerciseState.copyOf(exerciseState, 0, false, false, null, null, null, false, RecordState.IDLE, null, null, null, false, 7935));
        }
        final SingleLiveEvent multiSourceLiveData = viewModel.events;
        // Ordinal 0 asks the user to hold longer and 1 asks them to hold the mic. Any other
        // constant throws NoWhenBranchMatchedException, as does a null reason at ordinal(), after
        // the IDLE reset has already happened.
        switch (reason.ordinal()) {
            case 0:
                intValue = R.string.ai_conversation_shadowing_hold_mic_longer;
                break;
            case 1:
                intValue = R.string.ai_conversation_shadowing_hold_mic;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        multiSourceLiveData.setValue(context.getString(intValue));
    }
}
