/*
 * An IOException that wraps a cause and carries a numeric error code beside it.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
    public final int code;

    public ErrorCodeException(int code, Exception exception) {
        super(exception);
        this.code = code;
    }
}
