package unnamed;

import java.io.IOException;

/**
 * Thrown by the IELTS answer mappers when a successful answer carries no data for what was asked;
 * the message names it (e.g. "test 12").
 */
public final class NetworkException extends IOException {
    public NetworkException(String what) {
        super(what);
    }
}
