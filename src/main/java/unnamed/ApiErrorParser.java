/*
 * Converts a failed call into an AiTutorHttpException when the throwable is an HttpStatusError,
 * and passes any other throwable through unchanged. It reads the error body as text, parses it as
 * JSON, and takes the "error", "message" and "data" fields. Each field is dropped when it is blank
 * or has the wrong JSON shape, and the code is also dropped when it is not upper snake case. Each
 * read and parse step catches its own failure and falls back to null, so a malformed body still
 * yields an exception carrying the HTTP status. The code and data together pick a TutorBlock, and
 * an invalid device id block is logged.
 */
package unnamed;

import kotlin.text.StringsKt;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an HTTP error into an {@link AiTutorHttpException} carrying the error code, data and
 * message of the server's JSON error body: {"error":"<CODE>","message":"...","data":{...}}.
 * Any other throwable is returned unchanged.
 */
public abstract class ApiErrorParser {
    /** Error codes are only accepted in UPPER_SNAKE_CASE. */
    public static final Formats UPPER_SNAKE_CASE_REGEX = new Formats("^[A-Z][A-Z0-9_]*$");

    public static Throwable parseError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (!(t instanceof HttpStatusError)) {
            return t;
        }
        String body;
        // Reading the body can throw; any failure here leaves body null, so the result carries
        // only the status code.
        try {
            HttpResponse response = ((HttpStatusError) t).response;
            ResponseBody errorBody = response != null ? response.errorBody : null;
            body = errorBody != null ? errorBody.string() : null;
        } catch (Throwable e) {
            body = null;
        }
        JsonMap json = null;
        // Blank bodies skip parsing, and only a JSON object is kept; an array, a primitive or a
        // parse failure leaves json null.
        if (body != null && !StringsKt.isBlank(body)) {
            Object parsed;
            try {
                parsed = ApiRequest2.parseJson(body);
            } catch (Throwable e) {
                parsed = null;
            }
            if (parsed instanceof JsonMap) {
                json = ((JsonMap) parsed).asObject();
            }
        }
        String rawCode = null;
        if (json != null) {
            JsonValue errorValue = json.get("error");
            if (errorValue instanceof PrimitiveValue) {
                rawCode = errorValue.asString();
                if (rawCode != null && StringsKt.isBlank(rawCode)) {
                    rawCode = null;
                }
            }
        }
        // For example, "RATE_LIMIT" passes, while "rate_limit" or "1ERR" fails because the first
        // character must be an uppercase letter, so rawCode becomes null.
        if (rawCode != null && !UPPER_SNAKE_CASE_REGEX.matches(rawCode)) {
            rawCode = null;
        }
        JsonMap data = null;
        if (json != null) {
            JsonValue dataValue = json.get("data");
            if (dataValue instanceof JsonMap) {
                data = dataValue.asObject();
            }
        }
        // The result may be null, which the next line checks before it is used.
        TutorBlock block = TutorBlock.Companion.from(rawCode, data);
        if (block != null && block.isInvalidDeviceId()) {
            LoggerHolder.logger.log("AI Tutor: server rejected the deviceId header");
        }
        // The status comes from the HttpStatusError itself, so it is set even when nothing in the
        // body could be read.
        int statusCode = ((HttpStatusError) t).code;
        String serverMessage = null;
        if (json != null) {
            JsonValue messageValue = json.get("message");
            if (messageValue instanceof PrimitiveValue) {
                serverMessage = messageValue.asString();
                if (serverMessage != null && StringsKt.isBlank(serverMessage)) {
                    serverMessage = null;
                }
            }
        }
        return new AiTutorHttpException(statusCode, rawCode, block, data, serverMessage);
    }
}
