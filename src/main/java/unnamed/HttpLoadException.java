/*
 * IOException that carries a numeric code through CodedIOException plus a type; fromIoException
 * picks the code from the exception's class and its message.
 */
package unnamed;

import com.google.common.base.Ascii;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class HttpLoadException extends CodedIOException {
    public final int type;

    public HttpLoadException() {
        super(2008);
        this.type = 1;
    }

    public HttpLoadException(int i, int i2, IOException exception) {
        // Code 2000 becomes 2001 only when the type is 1: (2000, 1, e) stores 2001, while (2000,
        // 2, e) keeps 2000.
        super(i == 2000 && i2 == 1 ? 2001 : i, exception);
        this.type = i2;
    }

    public HttpLoadException(int i, IOException exception, String str) {
        super(i == 2000 ? 2001 : i, str, exception);
        this.type = 1;
    }

    public static HttpLoadException fromIoException(int i, IOException exception) {
        String message = exception.getMessage();
        int i2 = 1004;
        // SocketTimeoutException is tested before InterruptedIOException because it is a subclass
        // and would otherwise get 1004.
        if (!(exception instanceof SocketTimeoutException)) {
            if (!(exception instanceof InterruptedIOException)) {
                // matches requires the whole lowercased message to fit the pattern, so the message
                // must begin with cleartext.
                if (message == null || !Ascii.toLowerCase(message).matches("cleartext.*not permitted.*")) {
                    i2 = 2001;
                } else {
                    i2 = 2007;
                }
            } else {
                i2 = 1004;
            }
        } else {
            i2 = 2002;
        }
        if (i2 == 2007) {
            return new WrappedIoException(2007, exception, "Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted");
        }
        return new HttpLoadException(i2, i, exception);
    }
}
