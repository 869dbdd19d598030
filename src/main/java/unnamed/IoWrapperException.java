/*
 * An IOException subclass whose three constructors pass a message, a cause, or both straight to
 * IOException.
 */
package unnamed;

import java.io.IOException;

public class IoWrapperException extends IOException {
    public IoWrapperException(String str) {
        super(str);
    }

    public IoWrapperException(String str, Throwable th) {
        super(str, th);
    }

    public IoWrapperException(Throwable th) {
        super(th);
    }
}
