package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The recording-level use case (the speaking exam reads the microphone level through it). Holds the recording repository, which must not be null.
 */
public final class DrainRecordingLevelUseCase extends WidgetTextHelper {
    public final RecordingRepository repository;

    public DrainRecordingLevelUseCase(RecordingRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    /** The microphone's loudest level in dBFS since the last call (the exam's silence check). */
    public final Object invoke(Object unused) {
        return ((ShadowingAudioRepositoryImpl) repository).drainLevel();
    }
}
