/*
 * Names the sessions maximum length setting in minutes, by a local flag name and a remote config
 * key. It also has a static instance field.
 */
package unnamed;

public final class SessionsMaxLengthConfig extends HiltKeyGroupB17 {
    public static SessionsMaxLengthConfig instance;

    @Override
    public final String getFlagName() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_max_length_minutes";
    }
}
