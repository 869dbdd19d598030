package unnamed;

/**
 * The practice-counter store of one user: the preferences writer and the user id that the
 * counter keys end with.
 */
public final class TrackOutputHolder {
    public final PrefsWriter prefsWriter;
    public final String userId;

    public TrackOutputHolder(PrefsWriter prefsWriter, String userId) {
        this.prefsWriter = prefsWriter;
        this.userId = userId;
    }
}
