package unnamed;

/** Tracks multi-window hosting mode. */
public interface MultiWindowModeSource {
    /** Adds a listener. */
    void addOnMultiWindowModeChangedListener(ValueConsumer listener);
    /** Removes a listener. */
    void removeOnMultiWindowModeChangedListener(ValueConsumer listener);
}
