package unnamed;

/**
 * onLoaded gives the url with callbacks for start and for load error.
 */
public interface PlayerCallback {
    void onDone();

    void onLoaded(String url, NoArgSupplier onStarted, LoadErrorCallback onError);
}
