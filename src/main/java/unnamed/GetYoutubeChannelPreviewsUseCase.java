package unnamed;

import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import repository.ListeningRepository;

/**
 * The listening tab's YouTube channel previews use case (GetYoutubeChannelPreviewsUseCase_Factory).
 * Holds the listening repository, which must not be null.
 */
public final class GetYoutubeChannelPreviewsUseCase extends WidgetTextHelper {
    public final ListeningRepository repository;

    public GetYoutubeChannelPreviewsUseCase(ListeningRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** The channels the repository gives; the argument is not used. */
    public final Observable<List<YoutubeChannelEntity>> execute(Object unused) {
        return repository.getYoutubeChannels();
    }
}
