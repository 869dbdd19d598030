package unnamed;

/**
 * Receives the loader request once its value is ready.
 */
public interface ValueCallback2 extends TutorHistoryView {
    void onValueReady(LoaderHandle request);
}
