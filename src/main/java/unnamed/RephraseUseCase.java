package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The rephrase use case of the IELTS speaking exam (its factories pass it as rephrase). Holds the speaking repository, which must not be null.
 */
public final class RephraseUseCase extends WidgetTextHelper {
    public final Repository2 parser;

    public RephraseUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.parser = repository;
    }
}
