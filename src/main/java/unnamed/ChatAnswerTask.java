/*
 * Adapts a speaking-test fragment to a Kotlin no-argument function whose mode comes from which
 * constructor built it. Mode 0 treats the value as an answer id: it looks up that answer's
 * recorded file in the fragment's view model, and posts a play event for it. Any other mode passes
 * the value to the view model's replay. Each call returns Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.bind.SingleLiveEvent;

import java.io.File;

public final class ChatAnswerTask implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final SpeakingTestFragment owner;
    public final String value;

    /**
     * Owner-first order selects mode 0, the answer-id path.
     */
    public ChatAnswerTask(SpeakingTestFragment owner, String value) {
        mode = 0;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Value-first order selects mode 1, which ends in the default replay branch.
     */
    public ChatAnswerTask(String value, SpeakingTestFragment owner) {
        mode = 1;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SpeakingTestFragment owner = this.owner;
        String value = this.value;
        switch (mode) {
            case 0:
                SpeakingExamViewModel viewModel = owner.getSpeakingViewModel();
                // A null answer id fails here, before the view model is touched.
                Intrinsics.checkNotNull(value, "answerId");
                // While the view model is busy, the answer is ignored. Otherwise the recording
                // plays only if its file still exists. The step then advances.
                if (!viewModel.busy) {
                    File file = viewModel.pendingFiles.get(value);
                    if (file != null && file.exists()) {
                        viewModel.setPlaying(true);
                        SingleLiveEvent multiSourceLiveData = viewModel.eventSubject;
                        String url = "file://" + file.getAbsolutePath();
                        multiSourceLiveData.postValue(new PlaySoundEvent(CollectionsKt.listOf(url), SpeakingPlaybackMode.NONE));
                        viewModel.incrementStep();
                    }
                }
                break;
            default:
                // A null value is ignored, so replay is never handed a list holding null.
                if (value != null) {
                    owner.getSpeakingViewModel().replay(CollectionsKt.listOf(value));
                }
                break;
        }
        return unit;
    }
}
