package unnamed;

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
}
