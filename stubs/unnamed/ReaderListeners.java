// Stands in for the EPUB reader's core (FolioReader's listener registry, whose reader screen the tree does not hold):
// the one shared instance on which the book screens install themselves as the reader's callbacks.
package unnamed;

public final class ReaderListeners {
    public static final ReaderListeners instance = new ReaderListeners();

    public HighlightCallback highlightListener;
    public ReadLocatorCallback readLocatorListener;
    public IdentifierProvider identifierProvider;
    public ReaderCallback readerCallback;
    public BookListView bookListView;
    public Finishable finishListener;

    public static ReaderListeners getInstance() {
        return instance;
    }
}
