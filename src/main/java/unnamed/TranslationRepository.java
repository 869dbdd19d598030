package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The IELTS transcript's translation source: holds the IELTS repository, whose implementation
 * (ApiResponseParser) reaches the section-translation endpoint of IeltsApi.
 */
public final class TranslationRepository extends WidgetTextHelper {
    public final Repository2 remoteSource;

    public TranslationRepository(Repository2 remoteSource) {
        super();
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.remoteSource = remoteSource;
    }
}
