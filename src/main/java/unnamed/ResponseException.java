/*
 * Unchecked exception carrying an error status and call headers; its message comes from
 * ErrorStatus.formatMessage and its cause from the status.
 */
package unnamed;

public final class ResponseException extends RuntimeException {

    private static final long serialVersionUID = 1950934672280720624L;

    public final ErrorStatus error;

    public final CallHeaders details;

    public final boolean stackTraceEnabled;


    @Override
    public final synchronized Throwable fillInStackTrace() {
        // With stackTraceEnabled false this returns itself and captures no trace.
        return this.stackTraceEnabled ? super.fillInStackTrace() : this;
    }


    public ResponseException(ErrorStatus error, CallHeaders details) {
        super(ErrorStatus.formatMessage(error), error.cause);
        this.error = error;
        this.details = details;
        this.stackTraceEnabled = true;
        // The superclass constructor already called fillInStackTrace while the flag was still
        // false, so this second call is the one that captures the trace.
        this.fillInStackTrace();
    }

}
