// Stands in for the EPUB reader's close callback (see ReaderListeners): the book screen shows the ad it queued on open.
package unnamed;

public interface ReaderCallback {
    void showPendingAd();
}
