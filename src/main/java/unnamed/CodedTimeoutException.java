/*
 * Timeout exception that carries an integer code and is given an empty stack trace instead of a
 * captured one, so creating it does not walk the stack.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class CodedTimeoutException extends TimeoutException {
    /**
     * Number given by the caller; the shown code reads it only in fillInStackTrace.
     */
    public final int code;

    public CodedTimeoutException(String message, int code) {
        super(message);
        this.code = code;
    }

    // the stack trace is always left empty
    @Override
    public final Throwable fillInStackTrace() {
        int code = this.code;
        synchronized (this) {
            switch (code) {
                case 0:
                    setStackTrace(new StackTraceElement[0]);
                    return this;
                default:
                    setStackTrace(new StackTraceElement[0]);
                    break;
            }
        }
        return this;
    }
}
