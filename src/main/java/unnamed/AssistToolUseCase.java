package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The assist-tool (hint) use case of the IELTS speaking exam (its factories pass it as assistTool). Holds the speaking repository, which must not be null.
 */
public final class AssistToolUseCase extends WidgetTextHelper {
    public final Repository2 repository;

    public AssistToolUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
