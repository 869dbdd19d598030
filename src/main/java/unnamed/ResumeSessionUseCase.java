package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The session-resume use case of the IELTS speaking exam (its factories pass it as resume). Holds the speaking repository, which must not be null.
 */
public final class ResumeSessionUseCase extends WidgetTextHelper {
    public final Repository2 repository;

    public ResumeSessionUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
