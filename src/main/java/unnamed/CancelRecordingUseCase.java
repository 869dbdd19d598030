package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cancel-recording use case. Holds the recording repository, which must not be null.
 */
public final class CancelRecordingUseCase extends WidgetTextHelper {
    public final RecordingRepository repository;

    public CancelRecordingUseCase(RecordingRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }
}
