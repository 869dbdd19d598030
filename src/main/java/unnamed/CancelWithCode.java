/*
 * Cancellation exception that carries a caller-chosen integer code in a public final field.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelWithCode extends CancellationException {
    public final int code;

    public CancelWithCode(int code) {
        this.code = code;
    }
}
