package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The unlock-band use case of the IELTS speaking result (its factories pass it as unlockBand).
 * Holds the IELTS repository, which must not be null.
 */
public final class UnlockBandUseCase extends WidgetTextHelper {
    public final Repository2 resultSource;

    public UnlockBandUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.resultSource = repository;
    }
}
