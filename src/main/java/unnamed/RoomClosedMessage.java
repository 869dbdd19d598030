package unnamed;

import app.error.AppException;

/**
 * The game server's answer that the room is closed (code 18), carrying the message shown to the
 * player. The flag is not kept, as in StringFlag.
 */
public final class RoomClosedMessage extends AppException {
    public RoomClosedMessage(String message, boolean flag) {
        super(message);
    }
}
