package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The IELTS test view models' use case that recovers an attempt from the server; it holds the
 * IELTS repository, as the other IELTS use cases do.
 */
public final class RecoverAttemptUseCase extends WidgetTextHelper {
    public final Repository2 repository;

    public RecoverAttemptUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
