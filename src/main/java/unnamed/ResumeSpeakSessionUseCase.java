package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Use case of the AI conversation screens; its callers reach the server through its repository. */
public final class ResumeSpeakSessionUseCase extends WidgetTextHelper {
    public final Repository repository;

    public ResumeSpeakSessionUseCase(Repository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }
}
