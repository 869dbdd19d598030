/*
 * Exception type whose three constructors forward to ExceptionUtils. They take a parser or a
 * closeable plus a message, or a message, request info and root cause.
 */
package unnamed;

import java.io.Closeable;
import java.lang.annotation.Annotation;

public class RequestException extends ExceptionUtils {
    public RequestException(InputParser parser, String message, Object value) {
        super(parser, message);
        Annotation[] annotations = Annotations.EMPTY;
    }

    public RequestException(Closeable processor, String message) {
        super(processor, message);
    }

    public RequestException(String msg, RequestInfo requestInfo, Throwable rootCause) {
        super(msg, requestInfo, rootCause);
    }
}
