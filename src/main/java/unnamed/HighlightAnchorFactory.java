package unnamed;

import com.folioreader.model.HighlightImpl;

/**
 * Builds highlight and note anchor observables from the same HighlightImpl.
 */
public interface HighlightAnchorFactory {
    Observable3 createHighlightAnchor(HighlightImpl highlightImpl);

    Observable3 createNoteAnchor(HighlightImpl highlightImpl);
}
