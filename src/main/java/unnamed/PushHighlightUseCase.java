package unnamed;

import io.reactivex.rxjava3.core.Completable;
import com.folioreader.model.HighlightImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves a reader highlight through the highlight repository (HighlightRepoMapper is its delete twin).
 */
public final class PushHighlightUseCase extends WidgetTextHelper {
    public final HighlightAnchorFactory repo;

    public PushHighlightUseCase(HighlightAnchorFactory repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }

    /**
     * A null highlight and a null anchor source both map to Completable.complete() instead of
     * returning null.
     */
    public final Object mapHighlight(Object obj) {
        HighlightImpl hl = (HighlightImpl) obj;
        if (hl != null) {
            Completable source = repo.createHighlightAnchor(hl);
            if (source != null) {
                return source;
            }
        }
        return Completable.complete();
    }
}
