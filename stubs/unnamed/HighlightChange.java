// Stands in for the EPUB reader's highlight action (see ReaderListeners); the book screens test only DELETE.
package unnamed;

public enum HighlightChange {
    NEW, DELETE, MODIFY
}
