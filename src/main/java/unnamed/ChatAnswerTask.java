package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.bind.SingleLiveEvent;

import java.io.File;

/**
 * The two constructors differ only in argument order, and that order sets the mode. invoke always
 * returns the unit value.
 */
public final class ChatAnswerTask implements NoArgSupplier {

    public final int mode;
    public final SpeakingTestFragment owner;
    public final String value;

    public ChatAnswerTask(SpeakingTestFragment owner, String value) {
        mode = 0;
        this.owner = owner;
        this.value = value;
    }

    public ChatAnswerTask(String value, SpeakingTestFragment owner) {
        mode = 1;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        SpeakingTestFragment owner = this.owner;
        String value = this.value;
        switch (mode) {
            case 0:
                SpeakingExamViewModel viewModel = owner.getSpeakingViewModel();
                Intrinsics.checkNotNull(value, "answerId");
                // While the view model is busy, the answer is ignored. Otherwise the recording
                // plays only if its file still exists. The pending commit is cleared before the
                // step advances.
                if (!viewModel.busy) {
                    File file = (File) viewModel.recordedFiles.get(value);
                    if (file != null && file.exists()) {
                        viewModel.hasPendingCommit = false;
                        SingleLiveEvent multiSourceLiveData = viewModel.eventSubject;
                        String url = StringBuilders.concat("file://", file.getAbsolutePath());
                        multiSourceLiveData.post(new PlaySoundEvent(CollectionsKt.listOf(url), SpeakingPlaybackMode.NONE));
                        viewModel.incrementStep();
                    }
                }
                break;
            default:
                // Mode 1 replays the value as a single audio source. A null value is skipped.
                if (value != null) {
                    owner.getSpeakingViewModel().replayAudio(CollectionsKt.listOf(value));
                }
                break;
        }
        return unit;
    }
}
