package unnamed;

/**
 * Told the error state of a loader or request (its error listener).
 */
public interface LoadStateObserver {
    void onStateChanged(FlaggedBase state);
}
