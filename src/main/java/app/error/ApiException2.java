/*
 * Exception with a numeric code and a message it keeps itself. describeError turns the code into
 * user-facing text: codes 1, 2 and 3 give fixed English strings, 5 gives a string resource, and
 * every other code gives a general error resource from the given Context.
 */
package app.error;

import android.content.Context;

import com.evvotec.englisheveryday.R;

public class ApiException2 extends AppException {
    private int code;
    public String message;

    /**
     * Keeps its own message field, which getMessage() returns.
     */
    public ApiException2(Throwable cause, int code, String message) {
        // The message is not passed to the superclass; only this class's message field holds it.
        super(cause);
        this.code = code;
        this.message = message;
    }

    public ApiException2(int code, String message) {
        this(null, code, message);
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Needs a Context only for codes that read string resources, which means code 5 and any code
     * with no case.
     */
    public String describeError(Context context) {
        switch (code) {
            case 1:
                return "Internal server error";
            case 2:
                return "Bad request";
            case 3:
                return "Unsupported API";
            case 5:
                return context.getString(R.string.err_authen);
        }
        return context.getString(R.string.err_general);
    }
}
