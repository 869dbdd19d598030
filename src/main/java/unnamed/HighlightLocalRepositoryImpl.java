package unnamed;

import io.reactivex.rxjava3.core.Completable;
import com.folioreader.model.HighlightImpl;

/**
 * The highlight source used while sync is off: the reader keeps its highlights itself, so there is
 * nothing to push and both calls complete at once. The int argument of the constructor is not read.
 */
public final class HighlightLocalRepositoryImpl implements HighlightAnchorFactory {

    public HighlightLocalRepositoryImpl(int kind) {
    }

    @Override
    public final Completable createHighlightAnchor(HighlightImpl highlight) {
        return Completable.complete();
    }

    @Override
    public final Completable createNoteAnchor(HighlightImpl highlight) {
        return Completable.complete();
    }
}
