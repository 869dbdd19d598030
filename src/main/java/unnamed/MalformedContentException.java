/*
 * IOException that carries a malformed-content flag and a data type code and appends both to its
 * message. Both factories set data type 1: fromRuntime wraps a runtime cause and sets the flag
 * true, while malformed has no cause and sets it false.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedContentException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static MalformedContentException fromRuntime(RuntimeException cause, String message) {
        return new MalformedContentException(message, cause, true, 1);
    }

    public static MalformedContentException malformed(String message) {
        return new MalformedContentException(message, null, false, 1);
    }

    @Override
    public final String getMessage() {
        // A null super message is appended as the text "null" ahead of the braces.
        // StringBuilders.finishWith adds the data type code and the closing brace.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(super.getMessage());
        sb2.append("{contentIsMalformed=");
        sb2.append(this.contentIsMalformed);
        sb2.append(", dataType=");
        return StringBuilders.finishWith(this.dataType, "}", sb2);
    }
}
