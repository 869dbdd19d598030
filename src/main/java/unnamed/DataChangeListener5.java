package unnamed;

/**
 * Told when a loader or request has new data (its success listener).
 */
public interface DataChangeListener5 {
    void onDataChanged();
}
