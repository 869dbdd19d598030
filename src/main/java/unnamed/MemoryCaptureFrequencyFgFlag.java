/*
 * Lazily created singleton config flag for the foreground memory capture interval, in
 * milliseconds, of Firebase performance sessions; it supplies the flag's full name and short key.
 */
package unnamed;

public final class MemoryCaptureFrequencyFgFlag extends PerfConfigFlag {
    public static MemoryCaptureFrequencyFgFlag instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized MemoryCaptureFrequencyFgFlag getInstance() {
        if (MemoryCaptureFrequencyFgFlag.instance == null) {
            MemoryCaptureFrequencyFgFlag.instance = new MemoryCaptureFrequencyFgFlag();
        }
        return MemoryCaptureFrequencyFgFlag.instance;
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
