package unnamed;

import kotlin.jvm.internal.Intrinsics;
import repository.ListeningRepository;

/**
 * The listening tab's topics use case (GetListeningTopicsUseCase_Factory). Holds the listening
 * repository, which must not be null.
 */
public final class GetListeningTopicsUseCase extends WidgetTextHelper {
    public final ListeningRepository repository;

    public GetListeningTopicsUseCase(ListeningRepository listeningRepository) {
        Intrinsics.checkNotNullParameter(listeningRepository, "listeningRepository");
        this.repository = listeningRepository;
    }
}
