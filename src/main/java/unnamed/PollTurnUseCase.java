package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The turn-poll use case of the IELTS speaking exam (its factories pass it as pollTurn). Holds the speaking repository, which must not be null.
 */
public final class PollTurnUseCase extends WidgetTextHelper {
    public final Repository2 repository;

    public PollTurnUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
