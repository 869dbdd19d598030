/*
 * A view model subclass that stores the non-null RecordingRepository it is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepoViewModel extends WidgetTextHelper {
    public final RecordingRepository repository;

    public RepoViewModel(RecordingRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }
}
