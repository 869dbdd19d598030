/*
 * Contract with two methods that each take a HighlightImpl and return an RxJava Completable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import com.folioreader.model.HighlightImpl;

public interface HighlightAnchorFactory {
    Completable createHighlightAnchor(HighlightImpl highlightImpl);

    Completable createNoteAnchor(HighlightImpl highlightImpl);
}
