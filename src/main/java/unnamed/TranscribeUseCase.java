package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The transcribe use case of the IELTS writing dictation (its factories pass it as transcribe).
 * Holds the IELTS repository, which must not be null.
 */
public final class TranscribeUseCase extends WidgetTextHelper {
    public final Repository2 repository;

    public TranscribeUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
