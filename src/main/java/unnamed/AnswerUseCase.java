package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The answer-submit use case of the IELTS speaking exam (its factories pass it as answer). Holds the speaking repository, which must not be null.
 */
public final class AnswerUseCase extends WidgetTextHelper {
    public final Repository2 repository;

    public AnswerUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
