package unnamed;

public abstract class TrackerLogTag {

    /**
     * Computed once at class load. getTag always returns this value.
     */
    public static final String TAG = by7.f("StorageNotLowTracker");

    public static final String getTag() {
        return TAG;
    }
}
