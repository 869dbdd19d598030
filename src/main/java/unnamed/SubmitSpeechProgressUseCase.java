package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Use case of the AI conversation screens; its callers reach the server through its repository. */
public final class SubmitSpeechProgressUseCase extends WidgetTextHelper {
    public final Repository repository;

    public SubmitSpeechProgressUseCase(Repository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }
}
