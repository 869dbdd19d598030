// Stands in for the EPUB reader's highlight listener (see ReaderListeners): called when the reader adds, changes
// or deletes a highlight.
package unnamed;

import com.folioreader.model.HighlightImpl;

public interface HighlightCallback {
    void updateHighlight(HighlightImpl highlight, HighlightChange action);
}
