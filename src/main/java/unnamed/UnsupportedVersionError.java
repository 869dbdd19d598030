package unnamed;

import app.error.AppException;

/**
 * The game server's answer that this app version is too old to play ("isUnSupportedVer"); the
 * screens that get it ask the player to update the app. The flag is not kept, as in StringFlag.
 */
public final class UnsupportedVersionError extends AppException {
    public UnsupportedVersionError(String message) {
        super(message);
    }

    public UnsupportedVersionError(String message, boolean flag) {
        super(message);
    }
}
