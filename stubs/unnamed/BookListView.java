// Stands in for the EPUB reader's theme callback (see ReaderListeners): the reader's night-mode switch.
package unnamed;

public interface BookListView {
    void toggleSetting();
}
