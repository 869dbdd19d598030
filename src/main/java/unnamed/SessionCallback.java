package unnamed;

/**
 * Only createSession must be implemented; onFlag and onResult default to no-ops.
 */
public interface SessionCallback {
    SessionHandle createSession(SettingsSnapshot settingsSnapshot);

    default void onFlag(boolean z) {
    }

    default void onResult(ArrayUtils3 arrayUtils3) {
    }
}
