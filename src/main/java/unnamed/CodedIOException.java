/*
 * An IOException that also carries an integer error code; every constructor sets it, and they
 * differ only in whether a message or cause is passed up.
 */
package unnamed;

import java.io.IOException;

public class CodedIOException extends IOException {
    public static final int DEFAULT_ERROR_CODE = 0;
    public final int errorCode;

    public CodedIOException(int errorCode) {
        this.errorCode = errorCode;
    }

    public CodedIOException(int errorCode, Exception e) {
        super(e);
        this.errorCode = errorCode;
    }

    public CodedIOException(int errorCode, String message, Exception e) {
        super(message, e);
        this.errorCode = errorCode;
    }
}
