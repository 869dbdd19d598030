/*
 * Immutable pairing of a UserProfile2 type with an integer profile source, where DEFAULT is
 * REGULAR with source 3.
 */
package unnamed;

public final class ProfileSetting {
    public final UserProfile2 type;
    public final int profileSource;

    public static final ProfileSetting DEFAULT = new ProfileSetting(UserProfile2.REGULAR, 3);

    public ProfileSetting(UserProfile2 type, int profileSource) {
        Helpers.requireNonNullParam(profileSource, "profileSource");
        this.type = type;
        this.profileSource = profileSource;
    }
}
