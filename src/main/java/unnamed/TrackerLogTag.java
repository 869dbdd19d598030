/*
 * Holds one log tag, built once by Logger2.tagWithPrefix when the class is loaded.
 */
package unnamed;

public abstract class TrackerLogTag {

    public static final String TAG = Logger2.tagWithPrefix("StorageNotLowTracker");

    public static final String getTag() {
        return TAG;
    }
}
