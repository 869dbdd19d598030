/*
 * Reports a failed AI tutor HTTP response as an unchecked exception. It keeps the status, error
 * code, TutorBlock, JSON payload and server message, so a handler can read them through the
 * getters after catching it.
 */
package unnamed;

import com.google.gson.JsonObject;

public final class AiTutorHttpException extends RuntimeException {

    private final int httpStatus;
    private final String errorCode;
    private final TutorBlock block;
    private final JsonObject data;
    private final String serverMessage;

    public AiTutorHttpException(
            int httpStatus,
            String errorCode,
            TutorBlock block,
            JsonObject data,
            String serverMessage
    ) {
        // A null errorCode is shown as a dash, so status 404 with no code gives the message "AI
        // Tutor HTTP 404 -".
        super("AI Tutor HTTP " + httpStatus + " " + (errorCode == null ? "-" : errorCode));
        this.httpStatus = httpStatus;
        this.errorCode = errorCode;
        this.block = block;
        this.data = data;
        this.serverMessage = serverMessage;
    }

    public final int getHttpStatus() {
        return httpStatus;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final TutorBlock getBlock() {
        return block;
    }

    public final JsonObject getData() {
        return data;
    }

    public final String getServerMessage() {
        return serverMessage;
    }
}
