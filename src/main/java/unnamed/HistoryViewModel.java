package unnamed;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stop-recording use case (its factories pass it as stopRecording). Holds the recording repository, which must not be null.
 */
public final class HistoryViewModel extends WidgetTextHelper {
    public final RecordingRepository repository;

    public HistoryViewModel(RecordingRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    /** Stops the turn's recording on subscribe and gives the path of its WAV file. */
    public final Single<String> stopRecording(String turnId) {
        return Single.fromCallable(() -> ((ShadowingAudioRepositoryImpl) repository).stopRecording(turnId));
    }
}
