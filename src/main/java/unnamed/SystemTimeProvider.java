/*
 * Shared singleton time source that stamps each call with the current wall-clock time in
 * milliseconds.
 */
package unnamed;

import com.google.firebase.sessions.Time;

public final class SystemTimeProvider implements TimeProvider {
    public static final SystemTimeProvider INSTANCE = new SystemTimeProvider();

    public final Time getCurrentTime() {
        return new Time(System.currentTimeMillis());
    }
}
