package unnamed;

import kotlin.NoWhenBranchMatchedException;

import app.bind.SingleLiveEvent;

import android.content.Context;

import com.new4english.learnenglish.R;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns recorder callbacks into record-state updates on mutableScore and user-facing messages.
 */
public final class ShadowingRecordingListener implements RecordingCallback {
    public final PracticeViewModel2 viewModel;

    public ShadowingRecordingListener(PracticeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPermissionDenied(String turnId) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        final PracticeViewModel2 viewModel = this.viewModel;
        final StateLiveData mutableScore = viewModel.mutableScore;
        ExerciseState exerciseState = (ExerciseState) mutableScore.getValue();
        if (exerciseState != null) {
            // Record state returns to IDLE when state exists. The permission message is published
            // even when there is none.
            mutableScore.setValue(ExerciseState.copyOf(exerciseState, 0, false, false, null, null, null, false, RecordState.IDLE, null, null, null, false, 7935));
        }
        viewModel.events.publish(viewModel.appContext.getString(R.string.permission_mic_required));
    }

    @Override
    public final void onRecordingFinished(String turnId, String filePath) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        final PracticeViewModel2 viewModel = this.viewModel;
        final StateLiveData mutableScore = viewModel.mutableScore;
        final ExerciseState exerciseState = (ExerciseState) mutableScore.getValue();
        // Without current state nothing is marked or scored, and the recording is ignored.
        if (exerciseState == null) {
            return;
        }
        ExerciseState exerciseState2 = (ExerciseState) mutableScore.getValue();
        if (exerciseState2 != null) {
            // The state shows SCORING with the file path before the upload starts.
            mutableScore.setValue(ExerciseState.copyOf(exerciseState2, 0, false, false, null, null, null, false, RecordState.SCORING, filePath, null, null, false, 7423));
        }
        ScoreShadowingUseCase scoreShadowingSource = viewModel.scoreShadowing;
        // The remainder is taken as 32000 bytes per second. A 64,044-byte file gives
        // 64000*1000/32000 = 2000 ms; files of 44 bytes or fewer give 0.
        long audioBytes;
        // duration in milliseconds of the audio data after the 44-byte header
        ScoreInput scoreInput = new ScoreInput(exerciseState.currentItem().getSentence(), filePath, (audioBytes = new File(filePath).length() - 44L) > 0L ? audioBytes * 1000 / 32000L : 0L);
        ReadingPracticeRepositoryImpl readingPracticeRepositoryImpl = (ReadingPracticeRepositoryImpl) scoreShadowingSource.repository;
        readingPracticeRepositoryImpl.getClass();
        String sentence = scoreInput.sentenceText;
        Intrinsics.checkNotNullParameter(sentence, "sentenceText");
        String path = scoreInput.audioPath;
        Intrinsics.checkNotNullParameter(path, "audioPath");
        File file = new File(path);
        MultipartBody.Part.Companion companion2 = MultipartBody.Part.Companion_2;
        RequestBody.Companion companion = RequestBody.Companion_2;
        MediaType.Companion companion3 = MediaType.Companion;
        // Uploads three parts: the file as "audio" named shadowing.wav, the sentence text, and the
        // duration in ms as text.
        MultipartBody.Part part = companion2.createFormData("audio", "shadowing.wav", companion.create(file, companion3.parse("audio/wav")));
        RequestBody create = companion.create(sentence, companion3.parse("text/plain"));
        RequestBody create2 = companion.create(String.valueOf(scoreInput.durationMs), companion3.parse("text/plain"));
        DeferredResult<ScoreResponse> single = readingPracticeRepositoryImpl.api.scoreAudio(part, create, create2);
        LambdaDispatcher dispatcher = new LambdaDispatcher(readingPracticeRepositoryImpl, 1);
        ExitConfirmListener mapper = new ExitConfirmListener(dispatcher, 21);
        single.getClass();
        // The request runs on the io scheduler, and results are delivered on ScheduleHolder's
        // scheduler.
        DeferredResult scheduled = ((DeferredResult) new MappedResult(single, mapper, 1)).subscribeOn(SchedulerPool.io).observeOn(ScheduleHolder.getScheduler());
        BatchWidgetBinder batchWidgetBinder = new BatchWidgetBinder(viewModel, 4);
        CallbackAdapter10 resultCallback = new CallbackAdapter10(batchWidgetBinder, 3);
        BatchWidgetBinder batchWidgetBinder1 = new BatchWidgetBinder(viewModel, 5);
        CallbackAdapter10 failureCallback = new CallbackAdapter10(batchWidgetBinder1, 4);
        CallbackObserver observer = new CallbackObserver(resultCallback, failureCallback);
        scheduled.subscribe(observer);
        // The observer is kept in the view model's disposables alongside its other subscriptions.
        viewModel.disposables.add(observer);
    }

    @Override
    public final void onRecordingStarted(String turnId) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        final StateLiveData mutableScore = viewModel.mutableScore;
        ExerciseState exerciseState = (ExerciseState) mutableScore.getValue();
        if (exerciseState == null) {
            return;
        }
        mutableScore.setValue(ExerciseState.copyOf(exerciseState, 0, false, false, null, null, null, false, RecordState.RECORDING, null, null, null, false, 7935));
    }

    @Override
    public final void onRecordingReset(String turnId) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        final StateLiveData mutableScore = viewModel.mutableScore;
        ExerciseState exerciseState = (ExerciseState) mutableScore.getValue();
        if (exerciseState == null) {
            return;
        }
        mutableScore.setValue(ExerciseState.copyOf(exerciseState, 0, false, false, null, null, null, false, RecordState.IDLE, null, null, null, false, 7935));
    }

    @Override
    public final void onMaxDurationReached() {
        // Only publishes a message; the record state is left unchanged.
        viewModel.events.publish(viewModel.appContext.getString(R.string.ai_conversation_shadowing_max_duration_reached));
    }

    @Override
    public final void onHoldHint(ErrorReason reason) {
        Context context;
        int intValue;
        final PracticeViewModel2 viewModel = this.viewModel;
        context = viewModel.appContext;
        final StateLiveData mutableScore = viewModel.mutableScore;
        ExerciseState exerciseState = (ExerciseState) mutableScore.getValue();
        if (exerciseState != null) {
            // The state resets to IDLE before the hint is published.
            mutableScore.setValue(ExerciseState.copyOf(exerciseState, 0, false, false, null, null, null, false, RecordState.IDLE, null, null, null, false, 7935));
        }
        final SingleLiveEvent multiSourceLiveData = viewModel.events;
        // Only the first two reasons have a message; any further constant throws.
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
        multiSourceLiveData.publish(context.getString(intValue));
    }
}
